/*
 * A Gson adapter that turns a GPXPoint into a two-number JSON array and back. RouteMetadata
 * attaches it to its start and end point fields with @JsonAdapter.
 */
package uk.co.norralio.routesync.model.routemetadata;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import uk.co.norralio.routesync.model.GPXPoint;

public class GpxPointAdapter extends TypeAdapter<GPXPoint>  {

  @Override
  public void write(JsonWriter out, GPXPoint value) throws IOException {
    if (value == null) {
      out.nullValue();
      return;
    }
    // The order is longitude then latitude, so the array reads as [x, y].
    out.beginArray();
    out.value(value.getLongitude());
    out.value(value.getLatitude());
    out.endArray();
  }

  @Override
  public GPXPoint read(JsonReader in) throws IOException {
    double latitude = 0;
    double longitude = 0;
    GPXPoint gpxPoint = null;
    // Any token other than an array start returns null without reading anything.
    if(in.peek() == JsonToken.BEGIN_ARRAY){
      in.beginArray();
      // Each pass reads one pair and replaces the point, so the last pair wins. For example,
      // [-0.12, 51.5] becomes latitude 51.5 and longitude -0.12.
      while (in.hasNext()) {
          longitude = in.nextDouble();
          latitude = in.nextDouble();
          gpxPoint = new GPXPoint(latitude, longitude);
      }
      in.endArray();
    }
    return gpxPoint;
  }
}
