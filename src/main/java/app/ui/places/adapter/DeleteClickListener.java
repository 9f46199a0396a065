/*
 * Opens the delete/cancel popup for one row, anchored to the tapped view, with a listener that
 * carries the row position. The adapter's listener is cast to PlacesFragment, so the adapter must
 * be built with that fragment as its listener.
 */
package app.ui.places.adapter;

import android.view.View;
import android.widget.PopupMenu;

import app.ui.places.PlaceMenuListener;
import app.ui.places.PlacesFragment;

import in.org.ixrefen.R;

public class DeleteClickListener implements View.OnClickListener {

	public final PlacesAdapter adapter;
	public final int position;

	public DeleteClickListener(PlacesAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View view) {
		PopupMenu menu;
		PlacesFragment fragment = (PlacesFragment) adapter.listener;
		menu = new PopupMenu(fragment.getActivity(), view);
		menu.setOnMenuItemClickListener(new PlaceMenuListener(fragment, position, menu));
		menu.inflate(R.menu.menu_delete_popup);
		menu.show();
	}
}
