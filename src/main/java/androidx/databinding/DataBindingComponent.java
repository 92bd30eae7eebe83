package androidx.databinding;

/**
 * The data binding compiler normally generates this type into the app; the app's bindings use no
 * instance binding adapters, so it stays empty.
 */
public interface DataBindingComponent {
}
