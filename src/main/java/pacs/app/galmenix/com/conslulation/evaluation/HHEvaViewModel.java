/*
 * Holds the evaluation screen's state for data binding: the title naming the rated side, the
 * chosen star rating and its text, and the submit listener. The launching intent decides whether
 * an expert or a doctor is rated, and it carries the order id. That choice also sets the role
 * number used for tag and submit requests. onRating stores the new value and refreshes the bound
 * rating text. getSubmitContnet packs the role, order id, rating, comment and tag ids into the
 * request map.
 */
package pacs.app.galmenix.com.conslulation.evaluation;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;

import pacs.app.galmenix.com.R;

public class HHEvaViewModel extends BaseObservable {
    private final Context context;
    public String title;
    public ObservableField ratingText = new ObservableField<>();
    public ObservableBoolean hasRating = new ObservableBoolean();
    public float rating;
    private String[] levelTitles;
    public View.OnClickListener submitListener;
    public boolean expert;
    private String orderId;

    public HHEvaViewModel(Context context, Intent data) {
        this.context = context;
        if (data != null) {
            this.expert = data.getBooleanExtra("expert", false);
            this.orderId = data.getStringExtra("orderId");
        }
        this.initTitles();
    }

    private void initTitles() {
        int titleRes = this.expert ? R.string.hh_evaluation_notify_expert : R.string.hh_evaluation_notify_doctor;
        this.title = this.context.getString(titleRes);
        this.levelTitles = this.context.getResources().getStringArray(R.array.hh_evluation_level_title);
    }

    private void updateRatingText() {
        hasRating.set(haveRating());
        if (hasRating.get()) {
            // The star count picks a level title by index, so a rating of 3, or 3.5 cast down to
            // 3, reads levelTitles[2].
            this.ratingText.set(this.levelTitles[(int)this.rating - 1]);
        } else {
            this.ratingText.set("");
        }
    }

    public int getRole() {
        return expert ? 2 : 1;
    }

    public ImmutableMap<String, Object> getSubmitContnet(String content, ArrayList<Integer> tagIds) {
        // A null comment or order id becomes an empty string, because ImmutableMap rejects null
        // values.
        if (content == null) content = "";
        return ImmutableMap.of("role", getRole(),
                "orderId", this.orderId == null ? "" : this.orderId,
                "isGood", (int)rating,
                "comments", content,
                "tagIdList", tagIds);
    }

    public boolean haveRating() {
        // A rating below one means nothing was chosen yet. It blocks submit and tag loading.
        return this.rating >= 1;
    }

    public void onRating(float rating) {
        this.rating = rating;
        updateRatingText();
    }
}
