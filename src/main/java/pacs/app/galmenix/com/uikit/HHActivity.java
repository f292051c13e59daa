/*
 * Fixes the setup order for its subclasses. onCreate sets the content view from createViewBinding
 * when that is non-null, then calls initView, then initData2, so views exist before data setup
 * runs.
 */
package pacs.app.galmenix.com.uikit;

import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

public abstract class HHActivity extends HHBindActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        ViewBinding viewBinding = createViewBinding();
        if (viewBinding != null) {
            setContentView(viewBinding.getRoot());
        }
        initView();
        initData2();
    }


    protected ViewBinding createViewBinding() {
        return null;
    }

    protected void initData2() {

    }

    protected abstract void initView();
}
