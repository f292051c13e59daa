package androidx.databinding;

/**
 * The component interface that an Android build generates for binding adapters; the app declares none.
 */
public interface DataBindingComponent {
}
