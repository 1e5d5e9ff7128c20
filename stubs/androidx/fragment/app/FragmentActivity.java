// Stand-in for the androidx activity classes the app's activities extend (ComponentActivity,
// FragmentActivity and AppCompatActivity, AARs), on android.app.Activity: a Lifecycle moved by the
// activity's own callbacks, a ViewModelStore created on first use (nothing puts a view model into
// it in this build, so it is neither retained across configuration changes nor cleared), the
// fragment manager moved with the activity, and the activity-result registry, which starts the
// real intent or permission request and hands the answer to the registered callback.
package androidx.fragment.app;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import java.util.concurrent.atomic.AtomicInteger;

public class FragmentActivity extends Activity implements LifecycleOwner, ViewModelStoreOwner {
    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    private final FragmentManager fragmentManager = new FragmentManager(this);
    private ViewModelStore viewModelStore;

    public final AtomicInteger nextLocalRequestCode = new AtomicInteger();

    public final ActivityResultRegistry activityResultRegistry = new ActivityResultRegistry() {
        @Override
        public <I, O> void onLaunch(int requestCode, ActivityResultContract<I, O> contract, I input) {
            FragmentActivity activity = FragmentActivity.this;
            ActivityResultContract.SynchronousResult<O> synchronousResult = contract.getSynchronousResult(activity, input);
            if (synchronousResult != null) {
                new Handler(Looper.getMainLooper()).post(() -> dispatchResult(requestCode, synchronousResult.value));
                return;
            }
            Intent intent = contract.createIntent(activity, input);
            if (RequestPermission.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
                activity.requestPermissions(intent.getStringArrayExtra(RequestPermission.EXTRA_PERMISSIONS), requestCode);
            } else {
                // Every intent that is not a permission request goes to startActivityForResult
                // without options. ComponentActivity also starts intent-sender requests through
                // startIntentSenderForResult and passes an activity-options bundle extra when one
                // is present.
                activity.startActivityForResult(intent, requestCode);
            }
        }
    };

    public FragmentActivity() {
        // The Lifecycle follows the activity as androidx does: up after each callback has run,
        // down before it runs.
        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityPostCreated(Activity activity, Bundle savedInstanceState) {
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
            }

            @Override
            public void onActivityPostStarted(Activity activity) {
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
            }

            @Override
            public void onActivityPostResumed(Activity activity) {
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
            }

            @Override
            public void onActivityPrePaused(Activity activity) {
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
            }

            @Override
            public void onActivityPreStopped(Activity activity) {
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
            }

            @Override
            public void onActivityPreDestroyed(Activity activity) {
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        if (viewModelStore == null) {
            viewModelStore = new ViewModelStore();
        }
        return viewModelStore;
    }

    public FragmentManager getSupportFragmentManager() {
        return fragmentManager;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragmentManager.stateSaved = false;
        fragmentManager.dispatchStateChange(Lifecycle.State.CREATED);
    }

    @Override
    protected void onStart() {
        super.onStart();
        fragmentManager.stateSaved = false;
        fragmentManager.dispatchStateChange(Lifecycle.State.STARTED);
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        fragmentManager.dispatchStateChange(Lifecycle.State.RESUMED);
    }

    @Override
    protected void onPause() {
        fragmentManager.dispatchStateChange(Lifecycle.State.STARTED);
        super.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Only the flag is set. No fragment state is written to outState, and onCreate restores
        // none, so unlike androidx, fragments are not recreated when the activity is recreated.
        fragmentManager.stateSaved = true;
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onStop() {
        fragmentManager.stateSaved = true;
        fragmentManager.dispatchStateChange(Lifecycle.State.CREATED);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        fragmentManager.dispatchStateChange(Lifecycle.State.DESTROYED);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!activityResultRegistry.dispatchResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intent data = new Intent()
                .putExtra(RequestPermission.EXTRA_PERMISSIONS, permissions)
                .putExtra(RequestPermission.EXTRA_PERMISSION_GRANT_RESULTS, grantResults);
        if (!activityResultRegistry.dispatchResult(requestCode, Activity.RESULT_OK, data)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
