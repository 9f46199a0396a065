/*
 * Applies the pressure unit chosen in its popup: "INCHES" or "MB" is saved under pressure_format
 * and shown in the fragment's pressure view, then the popup closes. Any other item returns early
 * without saving or closing.
 */
package app.ui.settings;

import android.view.MenuItem;
import android.widget.PopupMenu;

import app.prefs.PrefsHelper;

import in.org.ixrefen.R;

public class PressureMenuListener implements PopupMenu.OnMenuItemClickListener {

	public final SettingsFragment fragment;
	public final PopupMenu menu;

	public PressureMenuListener(SettingsFragment fragment, PopupMenu menu) {
		this.fragment = fragment;
		this.menu = menu;
	}

	@Override
	public boolean onMenuItemClick(MenuItem item) {
		String value = null;
		switch (item.getItemId()) {
		case R.id.item_inches:
			value = "INCHES";
			break;

		case R.id.item_mb:
			value = "MB";
			break;

		default:
			return true;
		}

		PrefsHelper.putString("pressure_format", value);
		fragment.pressureView.setText(value);
		menu.dismiss();
		return true;
	}
}
