package uk.co.norralio.cyrilor.di.parser;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import uk.co.norralio.cyrilor.homelocation.api.adapter.CoordinatesTypeAdapter;
import uk.co.norralio.cyrilor.homelocation.model.Coordinates;

/**
 * The older code's parser module: the Gson that reads the home location's coordinates.
 */
public class ParserModule {

    public Gson provideHomeLocationGson(GsonBuilder builder, CoordinatesTypeAdapter adapter) {
        builder.registerTypeAdapter(Coordinates.class, adapter);
        return builder.create();
    }
}
