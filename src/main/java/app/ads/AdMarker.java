package app.ads;

public interface AdMarker {
    //this is a marker interface, no methods to implement.
}
