// Stand-in for the Google Places SDK (com.google.android.libraries.places), whose place search is not served here: the picker intent is answered by a result intent carrying a Place.
package com.google.android.libraries.places.api.net;

public interface PlacesClient {
}
