/*
 * Shows and edits unit settings stored through PrefsHelper. onCreateView binds the views and sets
 * the wind, pressure and precipitation labels from stored strings only when those are non-empty;
 * otherwise the layout's text stays. It also sets both toggles from stored values. Toggle changes
 * save straight to preferences. Tapping a unit label opens a popup whose listener saves the choice
 * and rewrites that label through this fragment's public view fields.
 */
package app.ui.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.llollox.androidtoggleswitch.widgets.ToggleSwitch;

import app.prefs.PrefsHelper;
import app.loading.LoadingFragment;

import in.org.ixrefen.R;

public class SettingsFragment extends LoadingFragment {

	public TextView windSpeedView;
	public TextView pressureView;
	public TextView precipView;
	public ToggleSwitch temperatureToggle;
	public ToggleSwitch timeToggle;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_setting, container, false);

		temperatureToggle = view.findViewById(R.id.toggle_temp);
		timeToggle = view.findViewById(R.id.toggele_time);
		pressureView = view.findViewById(R.id.textViewPressure);
		precipView = view.findViewById(R.id.textViewPrecip);
		windSpeedView = view.findViewById(R.id.textViewWindSpeed);

		if (!PrefsHelper.getString("date_format").isEmpty()) {
			// a stored date format has no view here to show it
			PrefsHelper.getString("date_format");
		}
		if (!PrefsHelper.getString("wind_speed").isEmpty()) {
			windSpeedView.setText(PrefsHelper.getString("wind_speed"));
		}
		if (!PrefsHelper.getString("pressure_format").isEmpty()) {
			pressureView.setText(PrefsHelper.getString("pressure_format"));
		}
		if (!PrefsHelper.getString("precip_format").isEmpty()) {
			precipView.setText(PrefsHelper.getString("precip_format"));
		}

		// Only a stored "C", in any case, selects position 0; an empty or other value selects
		// position 1, which the listener below saves as "F".
		if (PrefsHelper.getString("temprature").equalsIgnoreCase("C")) {
			temperatureToggle.setCheckedPosition(0);
		} else {
			temperatureToggle.setCheckedPosition(1);
		}

		// Likewise, only "TWELVE" selects position 0; anything else, including nothing stored,
		// shows the 24-hour position.
		if (PrefsHelper.getString("time_format").equalsIgnoreCase("TWELVE")) {
			timeToggle.setCheckedPosition(0);
		} else {
			timeToggle.setCheckedPosition(1);
		}

		temperatureToggle.setOnChangeListener(position -> {
			String temperature = "F";
            if (position == 0){
                temperature = "C";
            }
            PrefsHelper.putString("temprature", temperature);
        });
		timeToggle.setOnChangeListener(position -> {
            String time = "TWENTY_FOUR";
		    if (position == 0){
                time = "TWELVE";
            }
            PrefsHelper.putString("time_format", time);
        });

		// All three labels share one handler, which switches on the view id to pick the popup menu
		// and its listener.
		windSpeedView.setOnClickListener(this::onViewClicked);
		pressureView.setOnClickListener(this::onViewClicked);
		precipView.setOnClickListener(this::onViewClicked);

		return view;
	}

	public void onViewClicked(View view) {
		PopupMenu menu;
		// A view with any other id matches no case, and no popup is shown.
		switch (view.getId()) {

		case R.id.textViewPrecip:
			menu = new PopupMenu(getActivity(), view);
			menu.setOnMenuItemClickListener(new PrecipMenuListener(this, menu));
			menu.inflate(R.menu.menu_precipitation_popup);
			menu.show();
			break;

		case R.id.textViewPressure:
			menu = new PopupMenu(getActivity(), view);
			menu.setOnMenuItemClickListener(new PressureMenuListener(this, menu));
			menu.inflate(R.menu.menu_pressure_popup);
			menu.show();
			break;

		case R.id.textViewWindSpeed:
			menu = new PopupMenu(getActivity(), view);
			menu.setOnMenuItemClickListener(new WindMenuListener(this, menu));
			menu.inflate(R.menu.menu_wind_popup);
			menu.show();
			break;
		}
	}

}
