// Stand-in for the datatransport runtime's dagger Factory (a provider) under its minified name.
package h5;

public interface b_2 {
    Object get();
}
