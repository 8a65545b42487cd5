package app.ads;

public final class NullAdMarker implements AdMarker {
}
