/*
 * Full-screen pager for a list of case images, videos and PDFs handed over through
 * ImageDataHolder, opening at the index passed in the intent. onCreate inflates the layout and
 * builds the page callback in setupViews. loadImages then attaches the adapter and registers that
 * callback, so the page counter and save button follow the selected page. Each page shows a small
 * preview before the full image, offers a retry on failure, and opens the player or PDF reader
 * from its icons. Long-pressing a plain image or tapping save opens a sheet whose first action
 * downloads the shown page and stores it in the gallery. On older Android releases it asks for
 * storage permission first.
 */
package pacs.app.galmenix.com.media.image;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.galmenix.com.hhsdk.model.HHCaseImageModel;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.orhanobut.logger.Logger;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;

import java.util.ArrayList;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.detail.widget.pdf.PdfListActivity;
import pacs.app.galmenix.com.databinding.ActivityHhimageBrowserBinding;
import pacs.app.galmenix.com.media.player.HHPlayer;
import pacs.app.galmenix.com.uikit.gesturesview.GestureController;
import pacs.app.galmenix.com.uikit.gesturesview.views.GestureImageView;

public class HHImageBrowser extends AppCompatActivity {
    /**
     * Created in setupViews and registered in loadImages; it keeps the counter and save button in
     * step with the page.
     */
    private ViewPager2.OnPageChangeCallback pageListener;
    /**
     * Item count taken once when the images load; it is the total shown in the counter.
     */
    private int pageCount;
    private ActivityHhimageBrowserBinding binding;
    private ImagePagerAdapter adapter;

    /**
     * Drops the page callback before closing; the shared data is cleared in finish.
     */
    public void onClose(View v) {
        if (pageListener != null) {
            binding.pageView.unregisterOnPageChangeCallback(pageListener);
        }
        finish();
    }

    public void onSave(View v) {
        if (adapter != null) {
            adapter.showSaveSheet();
        }
    }

    protected void loadImages() {
        ArrayList<HHCaseImageModel> data = ImageDataHolder.getInstance().getData();
        // Defaults to the first page when the intent carries no index.
        int page = getIntent().getIntExtra("hh_images_browser_index", 0);
        // ImageDataHolder must be filled before this activity starts, since the list is read only
        // here.
        pageCount = data.size();
        adapter = new ImagePagerAdapter(this, data);
        binding.pageView.setAdapter(adapter);
        // setupViews must run first, since the callback is registered only when it already exists.
        if (pageListener != null) {
            binding.pageView.registerOnPageChangeCallback(pageListener);
        }
        binding.pageView.setCurrentItem(page);
        // Called directly so the counter and button are set even when the start page is already
        // the current one.
        updateIndicator(page);
    }

    protected void setupViews() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        pageListener = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                updateIndicator(position);
            }
        };
    }

    private void updateIndicator(int index) {
        if (adapter != null) {
            // Videos have no save action, so the save button is hidden on their pages.
            binding.saveButton.setVisibility(adapter.isVideoAt(index) ? View.GONE : View.VISIBLE);
        }
        // Shows a 1-based position: index 2 of 10 pages reads "3/10".
        binding.pagesNumber.setText((index + 1) + "/" + pageCount);
    }

    @Override
    public void finish() {
        super.finish();
        // Clears the shared list on close, so any later opener has to set it again.
        ImageDataHolder.getInstance().setData(null);
    }

    public class ImagePagerAdapter extends RecyclerView.Adapter<ImagePagerAdapter.ViewHolder> {
        /**
         * The same list the caller placed in ImageDataHolder, not a copy.
         */
        private final ArrayList items;
        private final LayoutInflater inflater;
        private final Context context;

        public ImagePagerAdapter(Context context, ArrayList<HHCaseImageModel> items) {
            this.context = context;
            this.items = items;
            // Uses the activity's inflater; the context is kept for Glide and the save sheet.
            this.inflater = getLayoutInflater();
        }

        @Override
        @NonNull
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = inflater.inflate(R.layout.hh_image_browser_item, parent, false);
            return new ViewHolder(itemView);
        }

        private void playVideo(int position, View v) {
            // Plays the model's imageurl, while page pictures are loaded from getOrgUrl.
            String url = ((HHCaseImageModel) items.get(position)).imageurl;
            String name = "";
            HHPlayer.forward2Play(HHImageBrowser.this, url, name);
        }

        private void reloadImage(int position, ViewHolder holder, View v) {
            loadThumb(getImageUrl(position), holder.loading, holder.failLayout, holder.image);
        }

        private void readPdf(int position, View v) {
            String url = ((HHCaseImageModel) items.get(position)).imageurl;
            PdfListActivity.Companion.read(HHImageBrowser.this, url, "");
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            boolean isVideo = ((HHCaseImageModel) items.get(position)).isVideo();
            boolean isPdf = isPdfAt(position);

            holder.videoIcon.setVisibility(isVideo ? View.VISIBLE : View.GONE);
            holder.pdfIcon.setVisibility(isPdf ? View.VISIBLE : View.GONE);

            // Listeners are set again on every bind, so a recycled holder acts on the position it
            // now shows.
            holder.videoIcon.setOnClickListener(v -> playVideo(position, v));
            holder.pdfIcon.setOnClickListener(v -> readPdf(position, v));
            // Tapping the failure layout repeats the same picture load for this page.
            holder.failLayout.setOnClickListener(v -> reloadImage(position, holder, v));

            loadThumb(getImageUrl(position), holder.loading, holder.failLayout, holder.image);

            // Only plain images get the long press; video and PDF pages rely on their icon taps
            // instead.
            if (isVideo || isPdf) {
                holder.image.setLongClickable(false);
            } else {
                holder.image.setLongClickable(true);
                // Of the gesture events only a long press acts, and it opens the save sheet.
                holder.image.getController().setOnGesturesListener(new GestureController.OnGestureListener() {
                    @Override
                    public void onDown(@NonNull MotionEvent event) {
                    }

                    @Override
                    public void onUpOrCancel(@NonNull MotionEvent event) {
                    }

                    @Override
                    public boolean onSingleTapUp(@NonNull MotionEvent event) {
                        return false;
                    }

                    @Override
                    public boolean onSingleTapConfirmed(@NonNull MotionEvent event) {
                        return false;
                    }

                    @Override
                    public void onLongPress(@NonNull MotionEvent event) {
                        showSaveSheet();
                    }

                    @Override
                    public boolean onDoubleTap(@NonNull MotionEvent event) {
                        return false;
                    }
                });
            }
        }

        private void loadThumb(String url, View loading, View failLayout, ImageView image) {
            // Each load first shows the spinner and hides the failure layout, so a retry resets
            // the page.
            loading.setVisibility(View.VISIBLE);
            failLayout.setVisibility(View.GONE);
            // A second request at one tenth of the size is shown first as a quick preview.
            Glide.with(context).load(url).thumbnail(
                    Glide.with(context).load(url).sizeMultiplier(0.1f)
            ).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    loading.setVisibility(View.GONE);
                    failLayout.setVisibility(View.VISIBLE);
                    // Returning false lets Glide still pass the failure on to the image target.
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    loading.setVisibility(View.GONE);
                    failLayout.setVisibility(View.GONE);
                    return false;
                }
            }).into(image);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public static class ViewHolder extends RecyclerView.ViewHolder {
            GestureImageView image;
            ProgressBar loading;
            ImageView videoIcon;
            ImageView pdfIcon;
            View failLayout;

            /**
             * Looks up the item layout's views once per holder, for reuse on each bind.
             */
            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                image = itemView.findViewById(R.id.image);
                loading = itemView.findViewById(R.id.loading);
                videoIcon = itemView.findViewById(R.id.video_icon);
                pdfIcon = itemView.findViewById(R.id.pdf_icon);
                failLayout = itemView.findViewById(R.id.fail_layout);
            }
        }

        public String getImageUrl(int index) {
            HHCaseImageModel item = (HHCaseImageModel) items.get(index);
            // For videos a snapshot-processing query is added so a still frame loads as the
            // picture; other items load their original URL as it is.
            return item.isVideo() ? item.getOrgUrl() + "?x-oss-process=video/snapshot,t_0,f_jpg" : item.getOrgUrl();
        }

        boolean isVideoAt(int position) {
            return ((HHCaseImageModel) items.get(position)).isVideo();
        }

        boolean isPdfAt(int position) {
            return ((HHCaseImageModel) items.get(position)).isPdf();
        }

        private Save saver;

        /**
         * Created on the first save and reused for later saves through this adapter.
         */
        private Save ensureSaver() {
            if (saver == null) {
                saver = new Save(binding.pageView.getContext());
            }
            return saver;
        }

        void saveImage() {
            try {
                // The storage permission is checked only below Android 10 (Q).
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    if (ContextCompat.checkSelfPermission(binding.pageView.getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions((AppCompatActivity) binding.pageView.getContext(),
                                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1001);
                        // Stops here; onRequestPermissionsResult calls saveImage again with
                        // request code 1001 once the user grants it.
                        return;
                    }
                }
                // Saves the page the pager shows now.
                int page = binding.pageView.getCurrentItem();
                // Downloads the model's imageurl, not the picture URL used for display.
                String image = ((HHCaseImageModel) items.get(page)).imageurl;
                // Loading is shown before the download; a loaded bitmap goes to save2Gallery, and
                // a failed load to showResult(false).
                ensureSaver().showLoading();
                Glide.with(binding.pageView.getContext()).asBitmap().load(image).into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        try {
                            ensureSaver().save2Gallery(resource);
                        } catch (Exception e) {
                            // Errors while writing the bitmap are only logged.
                            Logger.e(e.getMessage());
                        }
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        ensureSaver().showResult(false);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
            } catch (Exception e) {
                // Any exception while starting the save is logged and nothing is saved.
                Logger.e(e.getMessage());
            }
        }

        void showSaveSheet() {
            // The sheet lists the first two entries of the hp_save_photo array; choosing the first
            // saves the current page, and the second only closes the sheet.
            String[] actions = context.getResources().getStringArray(R.array.hp_save_photo);
            new QMUIBottomSheet.BottomListSheetBuilder(context)
                    .addItem(actions[0])
                    .addItem(actions[1])
                    .setOnSheetItemClickListener((dialog, itemView, position, tag) -> {
                        dialog.dismiss();
                        if (position == 0) saveImage();
                    })
                    .build()
                    .show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 1001 is the code saveImage uses for its storage request.
        if (requestCode == 1001) {
            // An empty result array counts as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 权限被授予后手动触发保存
                if (adapter != null) {
                    adapter.saveImage();
                }
            } else {
                Logger.e("存储权限被拒绝，无法保存图片到相册");
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        QMUIStatusBarHelper.translucent(this);

        binding = ActivityHhimageBrowserBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The order matters: setupViews creates the page callback that loadImages registers.
        setupViews();
        loadImages();
    }
}
