// Stand-in for the AndroidX data binding runtime (androidx.databinding:databinding-runtime, not served here).
package androidx.databinding;

/** The component that binding adapters are taken from; the app defines no adapters of its own, so it is empty. */
public interface DataBindingComponent {
}
