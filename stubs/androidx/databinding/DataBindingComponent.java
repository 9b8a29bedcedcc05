// Stand-in for androidx.databinding.DataBindingComponent (data-binding runtime, not served): small working
// replacement. The build generates it with one getter per instance binding adapter; the app has none.
package androidx.databinding;

public interface DataBindingComponent {
}
