/*
 * Base fragment that keeps its root view when the view is destroyed and recreated, and holds back
 * a data load until the view exists and the user can see the fragment. The first onCreateView
 * builds the root from createViewBinding, or from getLayoutId when that returns null, and calls
 * initView. Later calls reuse the same root and saved binding and call onViewReused instead.
 * lazyLoad runs lazyLoadData only once viewCreated and userVisible are both true. Both
 * onCreateView and setUserVisibleHint check this, so whichever happens second starts the load.
 * initData runs from onActivityCreated.
 */
package pacs.app.galmenix.com.uikit;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.orhanobut.logger.Logger;

public abstract class HHFragment extends Fragment {

    /**
     * Set only in setUserVisibleHint. If the host never calls that method, this stays false and
     * lazyLoadData never runs.
     */
    protected boolean userVisible;
    /**
     * Set on every onCreateView and never reset, even after onDestroyView.
     */
    protected boolean viewCreated;
    public String tag;
    protected KProgressHUD progressHud;
    protected ViewBinding binding;
    private View rootView;
    /**
     * Carries the binding from onDestroyView to the next onCreateView, so the reused root gets its
     * binding back.
     */
    private ViewBinding keptBinding;

    {
        // The instance initializer takes the concrete subclass name, which onCreateView uses as a
        // log prefix.
        tag = getClass().getSimpleName();
    }

    public void clearView() {

    }

    private void initProgressHud() {
        // Leaves progressHud null when the fragment has no context.
        if (getContext() == null) {
            return;
        }
        progressHud = KProgressHUD.create(getContext()).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(true);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Logger.e("onActivityCreated");
        initData();
    }

    protected void lazyLoad() {
        if (viewCreated && userVisible) {
            lazyLoadData();
        }
    }

    protected void lazyLoadData() {

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        Logger.e("onAttach");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        viewCreated = true;
        View view = rootView;
        if (view == null) {
            // A binding takes priority; getLayoutId is used only when createViewBinding returns
            // null.
            binding = createViewBinding(inflater, container);
            if (binding != null) {
                rootView = binding.getRoot();
            } else {
                rootView = inflater.inflate(getLayoutId(), container, false);
            }
            initView(rootView);
        } else {
            binding = keptBinding;
            onViewReused(view);
        }
        // A reused root may still sit in the old container. Detaching it lets the framework add it
        // again, since a view can have only one parent.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        Logger.e(tag + "onCreateView end");
        // Runs on every view creation, so lazyLoadData can run again each time the view is rebuilt
        // while the fragment is visible.
        lazyLoad();
        return rootView;
    }

    protected void onViewReused(View rootView) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // binding is null between onDestroyView and the next onCreateView.
        keptBinding = binding;
        binding = null;
    }

    protected void dismissProgress() {
        try {
            // Unlike the activity version, the HUD is kept after dismiss and reused.
            if (progressHud != null && progressHud.isShowing()) {
                progressHud.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showToast(String txt) {
        if (getContext() == null) {
            return;
        }
        Toast.makeText(getContext(), txt, Toast.LENGTH_SHORT).show();
    }

    protected abstract int getLayoutId();

    protected abstract void initData();

    protected abstract void initView(View rootView);

    protected void showProgress() {
        try {
            if (progressHud == null) {
                initProgressHud();
            }
            // There is no isShowing guard, and the label is reset to null on every show.
            progressHud.setLabel(null);
            progressHud.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        return null;
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reads back the stored hint. lazyLoad still waits until the view has been created.
        if (getUserVisibleHint()) {
            userVisible = true;
            lazyLoad();
        } else {
            userVisible = false;
        }
    }
}
