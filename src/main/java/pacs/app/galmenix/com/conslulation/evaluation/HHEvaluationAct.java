/*
 * Lets the user rate a consultation with stars, pick tags offered for that star count, write a
 * comment and submit. onCreate sets the layout and then runs initView, which builds the view model
 * from the intent, wires the rating bar and asks the controller for the role's tag lists. Each
 * rating change updates the view model and then shows the tags for the new star count. The first
 * change also creates the tag adapter and its comment footer. A successful submit returns the
 * rating as the star extra, and a failure shows the message.
 */
package pacs.app.galmenix.com.conslulation.evaluation;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.databinding.ActivityHhevaluationBinding;
import pacs.app.galmenix.com.uikit.HHBindActivity;

public class HHEvaluationAct extends HHBindActivity {
    private ActivityHhevaluationBinding binding;
    private HHEvaViewModel viewModel;
    private HHEvaTagAdapter tagAdapter;
    private EditText commentEdit;
    private HHEvaDataController dataController;

    private String getComment() {
        if (commentEdit != null) {
            return commentEdit.getText().toString();
        }
        // The edit box is null until the footer is created on the first rating. getSubmitContnet
        // turns a null comment into an empty string.
        return null;
    }

    private View createFooter() {
        // The footer is inflated against the list's parent for layout params but is not attached;
        // the adapter adds it as a footer.
        View view = LayoutInflater.from(this).inflate(R.layout.hh_evaluation_footer, (ViewGroup) binding.levelList.getParent(), false);
        commentEdit = view.findViewById(R.id.edit);
        return view;
    }

    protected int getLayoutId() {
        return R.layout.activity_hhevaluation;
    }

    private void setupRecycler() {
        binding.levelList.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        setupToolbar(binding.toolbar);
    }

    private void onSubmitClick(View view) {
        submit();
    }

    private void onRatingChanged(MaterialRatingBar ratingBar, float rating) {
        viewModel.onRating(rating);
        loadTags();
    }

    private void onSubmitResult(boolean success, String msg) {
        dismissProgress();
        if (success) {
            finishWithResult();
        } else {
            showToast(msg);
        }
    }

    private void onTagClick(BaseQuickAdapter adapter, View view, int position) {
        tagAdapter.select(position);
    }

    private void requestTags() {
        dataController.requestTagList(viewModel.getRole());
    }

    private void submit() {
        if (viewModel.haveRating()) {
            doSubmit();
        } else {
            showToast(getString(R.string.hh_evaluation_empty_rating));
        }
    }

    private void doSubmit() {
        // Submit runs only once a rating exists, and the first rating always creates tagAdapter in
        // loadTags. The progress shown here is dismissed in onSubmitResult for both success and
        // failure.
        showProgressWithLabel(null);
        dataController.submit(viewModel.getSubmitContnet(getComment(), tagAdapter.getTagIds()), (s, message) -> onSubmitResult(s, message));
    }

    private void finishWithResult() {
        Intent data = new Intent();
        data.putExtra("star", viewModel.rating);
        setResult(RESULT_OK, data);
        finish();
    }

    private void loadTags() {
        if (!viewModel.haveRating()) return;
        // The float rating is cast down, so 4.5 stars uses the tag list for 4. models is null if
        // the tag lists have not loaded yet.
        ArrayList<HHEvaTagModel> models = dataController.getShowTaglist((int) viewModel.rating);
        if (tagAdapter == null) {
            tagAdapter = new HHEvaTagAdapter(models);
            tagAdapter.addFooterView(createFooter());
            tagAdapter.setOnItemClickListener((adapter, view, position) -> onTagClick(adapter, view, position));
            binding.levelList.setAdapter(tagAdapter);
        } else {
            // Selections are cleared on every rating change, so ids picked under another star
            // count are never submitted.
            tagAdapter.clearSelect();
            tagAdapter.setNewInstance(models);
        }
    }

    protected void initView() {
        setupRecycler();
        viewModel = new HHEvaViewModel(this, getIntent());
        viewModel.submitListener = (view) -> onSubmitClick(view);
        binding.setViewModel(viewModel);
        binding.ratingBar.setOnRatingChangeListener((materialRatingBar, v) -> onRatingChanged(materialRatingBar, v));
        dataController = new HHEvaDataController(this);
        requestTags();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        // When the keyboard opens, the window pans instead of resizing, and the keyboard stays
        // hidden when the screen first opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        initView();
    }
}
