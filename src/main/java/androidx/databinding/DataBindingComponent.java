package androidx.databinding;

/**
 * The binding component a data-binding build generates: the app declares no binding adapters, so
 * it has no members.
 */
public interface DataBindingComponent {
}
