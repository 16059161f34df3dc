// Stand-in for androidx.viewbinding.ViewBinding (no registry serves it): a binding's root view.
package androidx.viewbinding;

import android.view.View;
import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
