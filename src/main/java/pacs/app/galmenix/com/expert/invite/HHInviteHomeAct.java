/*
 * Entry screen for inviting an expert to an order: it shows previously invited names from
 * HHInviteCache and opens the invite list with either a typed keyword or a tapped history entry,
 * passing on the "orderId" extra it was started with. When the list screen returns RESULT_OK with
 * data, it copies that result to its own caller and closes, so the invite text travels up
 * unchanged.
 */
package pacs.app.galmenix.com.expert.invite;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;

import pacs.app.galmenix.com.databinding.ActivityInviteHomeBinding;
import pacs.app.galmenix.com.expert.HHExpertRoute;
import pacs.app.galmenix.com.expert.invite.data.HHInviteCache;
import pacs.app.galmenix.com.uikit.HHActivity;
import pacs.app.galmenix.com.utils.HHNoScrollLayoutManager;

public class HHInviteHomeAct extends HHActivity {

    private ActivityInviteHomeBinding binding;
    private String orderId;

    private void openInviteList(String keyword) {
        HHExpertRoute.inviteList(this, keyword, orderId);
    }

    private void openCachedInviteList(int position) {
        ArrayList<String> list = HHInviteCache.getCacheList();
        // Re-reads the cache and checks the position against its size, so a tap whose index is
        // past the current list is ignored.
        if (list.size() > position) {
            HHExpertRoute.inviteList(this, list.get(position), orderId);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled return, or one without data, leaves this screen open for another search.
        if (resultCode == RESULT_OK && null != data) {
            setResult(RESULT_OK, data);
            finish();
        }
    }

    @Override
    protected ViewBinding createViewBinding() {
        if (binding == null) {
            binding = ActivityInviteHomeBinding.inflate(getLayoutInflater());
        }
        return binding;
    }

    @Override
    protected void initData2() {
        super.initData2();
        ArrayList<String> list = HHInviteCache.getCacheList();
        // With no history the recycler gets no adapter and the history label is left as the layout
        // sets it.
        if (!list.isEmpty()) {
            HHInviteCacheAdapter adapter = new HHInviteCacheAdapter(list);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    openCachedInviteList(position);
                }
            });
            binding.recyclerView.setAdapter(adapter);
            binding.historyText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initView() {
        setupToolbar(binding.toolbar);
        orderId = getIntent().getStringExtra("orderId");
        binding.searchBar.onSearchKeyChange = searchKey -> {
            openInviteList(searchKey);
        };
        HHNoScrollLayoutManager layoutManager = new HHNoScrollLayoutManager(this);
        layoutManager.setScrollEnabled(false);
        binding.recyclerView.setLayoutManager(layoutManager);
    }
}
