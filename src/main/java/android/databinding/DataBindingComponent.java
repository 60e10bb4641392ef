package android.databinding;

/**
 * Generated per app by data binding 1.x. The app declares no binding adapters that need an
 * instance, so the component has no getters.
 */
public interface DataBindingComponent {
}
