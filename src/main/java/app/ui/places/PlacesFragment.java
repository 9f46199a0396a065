/*
 * Lists saved places and adds new ones through the Places autocomplete screen, up to ten.
 * onCreateView binds the views, initializes Places and builds the repository, which must exist
 * before onResume asks it for the stored places. Those places arrive in onTasksLoaded, which
 * rebuilds the adapter and the count label. A place picked in autocomplete returns through
 * onActivityResult and is inserted. The fragment serves as its own repository and adapter
 * listener, and row popups reach its repository and list directly.
 */
package app.ui.places;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.loading.LoadingFragment;
import app.ui.places.adapter.PlacesAdapter;

import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import in.org.ixrefen.R;
import in.org.ixrefen.view.database.SavedPlaces;
import in.org.ixrefen.view.database.SavedPlacesRepository;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PlacesFragment extends LoadingFragment implements SavedPlacesRepository.TasksListener, PlacesAdapter.PlaceActionListener {

	public SavedPlaces newPlace;
	public PlacesAdapter adapter;
	public SavedPlacesRepository.TasksListener tasksListener;
	public PlacesAdapter.PlaceActionListener adapterListener;
	public SavedPlacesRepository repository;
	
	public List<SavedPlaces> places = new ArrayList<>();
	
	public RecyclerView recyclerView;
	public TextView countText;
	public FloatingActionButton addButton;

	@Override
	public void onTasksLoaded(List<SavedPlaces> tasks) {
		// The list is stored even when null, but the adapter and the count label are rebuilt only
		// for a non-null list; for example, three stored places show "3/10".
		this.places = tasks;
		if (tasks != null) {
			adapter = new PlacesAdapter(tasks, adapterListener);
			recyclerView.setAdapter(adapter);
			countText.setText(places.size() + "/10");
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		Place place;
		// 100 is the request code the add button passes to startActivityForResult, so only results
		// from that autocomplete launch are handled.
		if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
			place = Autocomplete.getPlaceFromIntent(data);
			newPlace = new SavedPlaces();
			newPlace.setLatitude(String.valueOf(place.getLatLng().latitude));
			newPlace.setLongitude(String.valueOf(place.getLatLng().longitude));
			newPlace.setTitle(place.getName());
			newPlace.setSubTitle(place.getAddress());
			// Inserting does not refresh the shown list here; the list shown is reloaded by the
			// getTasks call in onResume.
			repository.insertTask(newPlace);
		}
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_manage_location, container, false);

		recyclerView = view.findViewById(R.id.recyclerViewLocation);
		countText = view.findViewById(R.id.textViewCount);
		addButton = view.findViewById(R.id.flattingBtnAddLocation);

		class AddClickListener implements View.OnClickListener {

			private final PlacesFragment fragment;

			public AddClickListener(PlacesFragment fragment) {
				this.fragment = fragment;
			}

			@Override
			public void onClick(View view) {
				List<Place.Field> fields = Arrays.asList(Place.Field.LAT_LNG,
						Place.Field.NAME, Place.Field.ID, Place.Field.ADDRESS);
				// The check uses the list last delivered by onTasksLoaded; at ten or more places,
				// a toast appears instead of the autocomplete screen.
				if (fragment.places.size() < 10) {
					Intent intent = new Autocomplete.IntentBuilder(
							AutocompleteActivityMode.FULLSCREEN, fields)
							.build(fragment.getActivity());
					startActivityForResult(intent, 100);
				} else {
					Toast.makeText(fragment.getActivity(), "you can not add more than 10 locations", Toast.LENGTH_SHORT).show();
				}
			}
		}

		addButton.setOnClickListener(new AddClickListener(this));
		Places.initialize(getActivity(), getActivity().getResources().getString(R.string.map_api));
		Places.createClient(getActivity());

		repository = new SavedPlacesRepository(getActivity());
		// Other classes read these fields; for example, the row popup reloads through
		// tasksListener after a delete.
		tasksListener = this;
		adapterListener = this;
		recyclerView.setLayoutManager(new LinearLayoutManager(this.getActivity(), LinearLayoutManager.VERTICAL, false));

		return view;
	}

	@Override
	public void onResume() {
		super.onResume();
		repository.getTasks(tasksListener);
	}

}
