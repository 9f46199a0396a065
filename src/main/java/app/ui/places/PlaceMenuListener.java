/*
 * Handles the popup for one saved-place row. Delete removes the place at the captured position
 * from the repository, has the repository reload the list into the fragment's listener, then
 * closes the menu. Cancel only closes the menu.
 */
package app.ui.places;

import android.view.MenuItem;
import android.widget.PopupMenu;

import in.org.ixrefen.R;

public class PlaceMenuListener implements PopupMenu.OnMenuItemClickListener {

	public final PlacesFragment fragment;
	public final int position;
	public final PopupMenu menu;

	public PlaceMenuListener(PlacesFragment fragment, int position, PopupMenu menu) {
		this.fragment = fragment;
		this.position = position;
		this.menu = menu;
	}

	@Override
	public boolean onMenuItemClick(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.item_delete:
			fragment.repository.deleteTask(String.valueOf(fragment.places.get(position).getId()));
			fragment.repository.getTasks(fragment.tasksListener);
			// falls through to dismiss the menu

		case R.id.item_cancel:
			menu.dismiss();
		}
	    return true;
	}

}
