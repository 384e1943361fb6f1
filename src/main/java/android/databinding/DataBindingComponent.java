package android.databinding;

/**
 * The binding component: this app has no instance binding adapters, so it declares no getters.
 */
public interface DataBindingComponent {
}
