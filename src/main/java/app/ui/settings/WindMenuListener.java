/*
 * Applies the wind speed unit chosen in its popup: "km/h" or "m/s" is saved under wind_speed and
 * shown in the fragment's wind view, then the popup closes. Any other item returns early without
 * saving or closing.
 */
package app.ui.settings;

import android.view.MenuItem;
import android.widget.PopupMenu;

import app.prefs.PrefsHelper;

import in.org.ixrefen.R;

public class WindMenuListener implements PopupMenu.OnMenuItemClickListener {

	public final SettingsFragment fragment;
	public final PopupMenu menu;

	public WindMenuListener(SettingsFragment fragment, PopupMenu menu) {
		this.fragment = fragment;
		this.menu = menu;
	}

	@Override
	public boolean onMenuItemClick(MenuItem item) {
		String setting = null;
		switch (item.getItemId()) {
		case R.id.item_km:
			setting = "km/h";
			break;

		case R.id.item_meter:
			setting = "m/s";
			break;

		default:
			return true;
		}
		PrefsHelper.putString("wind_speed", setting);
		fragment.windSpeedView.setText(setting);
		menu.dismiss();

		return true;
	}
}
