/*
 * Applies the precipitation unit chosen in its popup: "IN" or "MM" is saved under precip_format
 * and shown in the fragment's precipitation view, then the popup closes. Any other item returns
 * early without saving or closing.
 */
package app.ui.settings;

import android.view.MenuItem;
import android.widget.PopupMenu;

import app.prefs.PrefsHelper;

import in.org.ixrefen.R;

public class PrecipMenuListener implements PopupMenu.OnMenuItemClickListener {

	public final SettingsFragment fragment;
	public final PopupMenu menu;

	public PrecipMenuListener(SettingsFragment fragment, PopupMenu menu) {
		this.fragment = fragment;
		this.menu = menu;
	}

	@Override
	public boolean onMenuItemClick(MenuItem item) {
		String setting = null;
		switch (item.getItemId()) {
		case R.id.item_in:
			setting = "IN";
			break;

		case R.id.item_mm:
			setting = "MM";
			break;

		default:
			return true;
		}
		PrefsHelper.putString("precip_format", setting);
		fragment.precipView.setText(setting);
		menu.dismiss();

		return true;
	}
}
