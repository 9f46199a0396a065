// Stand-in for the Google Places SDK (com.google.android.libraries.places), whose place search is not served here: the picker intent is answered by a result intent carrying a Place.
package com.google.android.libraries.places.widget;

import android.content.Context;
import android.content.Intent;

import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.util.ArrayList;
import java.util.List;

public final class Autocomplete {
    /** The result intent's extra holding the picked Place. */
    public static final String EXTRA_PLACE = "com.google.android.libraries.places.widget.PLACE";
    private static final String ACTION = "com.google.android.libraries.places.widget.AUTOCOMPLETE";

    private Autocomplete() {
    }

    public static Place getPlaceFromIntent(Intent intent) {
        return (Place) intent.getSerializableExtra(EXTRA_PLACE);
    }

    public static class IntentBuilder {
        private final AutocompleteActivityMode mode;
        private final List<Place.Field> fields;

        public IntentBuilder(AutocompleteActivityMode mode, List<Place.Field> fields) {
            this.mode = mode;
            this.fields = fields;
        }

        /** No activity answers this action here; a test or a run supplies the result. */
        public Intent build(Context context) {
            return new Intent(ACTION).putExtra("mode", mode).putExtra("fields", new ArrayList<>(fields));
        }
    }
}
