/*
 * Shows saved places in a RecyclerView, one row each with a title, a subtitle and a popup icon.
 * The list is held by reference, so its size and contents drive every count and bind. Each bind
 * attaches a new click listener carrying that row's position, which later tells the popup which
 * place to delete.
 */
package app.ui.places.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.org.ixrefen.R;
import in.org.ixrefen.view.database.SavedPlaces;

import java.util.List;

public class PlacesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	public List<SavedPlaces> places;

	public Context context;

    /**
     * Typed as the empty interface below, but DeleteClickListener casts it to PlacesFragment, so
     * only that fragment works here.
     */
    public PlaceActionListener listener;

	public PlacesAdapter(List<SavedPlaces> places, PlaceActionListener listener) {
		this.places = places;
        this.listener = listener;

	}

	@Override
	public int getItemCount() {
		return places.size();
	}

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PlaceViewHolder placeHolder = (PlaceViewHolder) holder;
        placeHolder.titleView.setText(places.get(position).getTitle());
        placeHolder.subtitleView.setText(places.get(position).getSubTitle());
        placeHolder.popupButton.setOnClickListener(new DeleteClickListener(this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // The context is taken from the parent each time a view is created, since the constructor
        // receives none.
        context = parent.getContext();

        View itemView;
        itemView = LayoutInflater.from(context).inflate(R.layout.adapter_saved_places, parent, false);
        return new PlaceViewHolder(itemView);
    }

    public class PlaceViewHolder extends RecyclerView.ViewHolder {
		public TextView titleView;
		public TextView subtitleView;
		public ImageView popupButton;

		public PlaceViewHolder(View itemView) {
			super(itemView);
			titleView = itemView.findViewById(R.id.textViewTitle);
			subtitleView = itemView.findViewById(R.id.textViewSubTitle);
			popupButton = itemView.findViewById(R.id.imageViewPopup);
		}
	}
	
	/**
	 * Declares no methods; it only types the listener that PlacesFragment passes in.
	 */
	public interface PlaceActionListener {
	}

}
