/*
 * Form for editing the user's profile, built with data binding around HHEditViewModel. onCreate
 * sets the layout, and initViewModel wires up the view model, the focus listeners and
 * HHUpdateController. The save menu item calls save, which sends the view model's data only when
 * canSave allows it; onUpdateResult then reports the outcome and closes the screen on success.
 * Results from other screens reach the view model through onActivityResult. The departEditing flag
 * controls focus and the soft keyboard.
 */
package pacs.app.galmenix.com.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;

import app.galmenix.com.hhsdk.datacontroller.HHDataControllerListener;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.databinding.ActivityHheditUserBinding;
import pacs.app.galmenix.com.uikit.HHBindActivity;
import pacs.app.galmenix.com.user.data.HHUpdateController;
import pacs.app.galmenix.com.user.viewModel.HHEditViewModel;

public class HHEditAct extends HHBindActivity {
    ActivityHheditUserBinding binding;
    private HHUpdateController updateController;
    private HHEditViewModel viewModel;

    /**
     * Created once per activity and reused for each save request.
     */
    private final HHDataControllerListener dataListener = (success, msg) -> onUpdateResult(success, msg);

    private void bindFocusListeners() {
        View.OnFocusChangeListener focusListener = (v, hasFocus) -> onFocusChanged(v, hasFocus);
        binding.tertiaryInput.setOnFocusChangeListener(focusListener);
        binding.secondaryInput.setOnFocusChangeListener(focusListener);
    }

    private void onFocusChanged(View focusView, boolean hasFocus) {
        // Focusing either of the other two inputs ends department editing. Through the
        // departEditing callback, that takes focus off the primary input and hides the keyboard.
        if (hasFocus && (focusView == binding.tertiaryInput || focusView == binding.secondaryInput)) viewModel.endEditDepart();
    }

    private void onUpdateResult(boolean success, String msg) {
        dismissProgress();
        if (success) {
            showCenteredToast(getString(R.string.hh_user_edit_success));
            viewModel.editSuccess();
            finish();
        } else {
            showToast(msg);
        }
    }

    private void save() {
        if (viewModel.canSave()) {
            showProgress();
            updateController.update(viewModel.data(), dataListener);
        }
    }

    /**
     * Must run after binding is assigned in onCreate, since every step here reads binding.
     */
    protected void initViewModel() {
        viewModel = new HHEditViewModel(this);
        viewModel.departEditing.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // While department editing is on, the primary input holds focus and the keyboard
                // is forced visible; when it ends, both are dropped.
                if (getViewModel(HHEditAct.this).departEditing.get()) {
                    binding.primaryInput.requestFocus();
                    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                } else {
                    binding.primaryInput.clearFocus();
                    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
                }
            }
        });
        bindFocusListeners();
        binding.setViewModel(viewModel);
        updateController = new HHUpdateController(this);
        binding.tertiaryInput.setText(viewModel.getSpeciality());
        // Puts the cursor at the view model's selection offset in the prefilled speciality text,
        // then clears focus so the form opens with no active field.
        binding.tertiaryInput.setSelection(viewModel.selection());
        binding.tertiaryInput.clearFocus();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results and results without data are ignored; the request code is passed on
        // unchanged to the view model.
        if (resultCode == RESULT_OK && data != null) {
            viewModel.result(requestCode, data);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_hhedit_user);
        setupToolbar(binding.toolbar.toolbar);
        initViewModel();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_save) {
            save();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        // onPrepareOptionsMenu can run many times, and clearing first stops the save item from
        // being added again on each run.
        menu.clear();
        inflater.inflate(R.menu.hh_save, menu);
        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * Lets the anonymous property callback in initViewModel reach this activity's view model.
     */
    static HHEditViewModel getViewModel(HHEditAct context) { return context.viewModel; }
}
