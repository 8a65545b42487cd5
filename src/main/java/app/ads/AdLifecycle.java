package app.ads;

public interface AdLifecycle {
    //this is a marker interface, no methods to implement.
}
