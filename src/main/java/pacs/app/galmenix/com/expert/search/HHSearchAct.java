/*
 * Search input screen for experts. initView sets up the toolbar, the editor action, the list and
 * the keyboard. initData2 reads the search type and an optional HHExpertParam from the intent, and
 * if stored history exists it shows that history in a list with a delete header. Each search,
 * typed or picked from history, routes to the result screen through HHExpertRoute and stores the
 * key through HHSearchHistoryDao. A RESULT_OK coming back is forwarded to this screen's caller and
 * closes it.
 */
package pacs.app.galmenix.com.expert.search;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import java.io.Serializable;
import java.util.List;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.databinding.ActivityHhsearchBinding;
import pacs.app.galmenix.com.db.dao.HHSearchHistoryDao;
import pacs.app.galmenix.com.db.table.HHSearchHistory;
import pacs.app.galmenix.com.expert.HHExpertParam;
import pacs.app.galmenix.com.expert.HHExpertRoute;
import pacs.app.galmenix.com.expert.search.adapter.HHistoryAdapter;
import pacs.app.galmenix.com.uikit.HHActivity;
import pacs.app.galmenix.com.uikit.HHCommonUI;

public class HHSearchAct extends HHActivity {

    private ActivityHhsearchBinding binding;
    /**
     * Only set when history existed at start. The delete header that leads to clearHistory is
     * created in the same branch, so clearHistory is only reachable once this is set.
     */
    HHistoryAdapter historyAdapter;
    private String searchType;
    HHSearchHistoryDao historyDao;
    private HHExpertParam expertParam;


    @Override
    protected ViewBinding createViewBinding() {
        // Inflated once and reused on later calls.
        if (null == binding) {
            binding = ActivityHhsearchBinding.inflate(getLayoutInflater());
        }
        return binding;
    }

    @Override
    protected void initData2() {
        super.initData2();
        // A type from expert_param overrides P_type, so P_type only counts when no param was
        // passed.
        searchType = getIntent().getStringExtra("P_type");
        Serializable data = getIntent().getSerializableExtra("expert_param");
        if(null != data) {
            expertParam = (HHExpertParam) data;
            searchType = expertParam.type;
        }
        historyDao = new HHSearchHistoryDao(this);
        List<HHSearchHistory> items = historyDao.getAll();
        if (!items.isEmpty()) {
            HHistoryAdapter adapter = new HHistoryAdapter(items);
            View header = createHistoryHeader();
            adapter.addHeaderView(header);
            binding.recyclerView.setAdapter(adapter);
            historyAdapter = adapter;


            // The adapter is read back from the RecyclerView rather than captured. The clicked
            // entry's key is then searched again, which also adds it to history again.
            adapter.setOnItemClickListener((adapterItem, view, position) -> {
                HHistoryAdapter adapter1 = (HHistoryAdapter) binding.recyclerView.getAdapter();
                HHSearchHistory item = adapter1.getItem(position);
                search(item.getKey());

            });
        }
    }

    private View createHistoryHeader() {
        // Inflated against the RecyclerView's parent without attaching, so layout params come from
        // that parent while the adapter owns the view.
        View header = LayoutInflater.from(this).inflate(R.layout.hh_expert_search_history_header, (ViewGroup) binding.recyclerView.getParent(), false);
        View textView = header.findViewById(R.id.delete_history);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delAlert();
            }
        });
        return header;
    }

    @Override
    protected void initView() {
        setSupportActionBar(binding.toolbar);
        setTitle("");
        binding.searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            // When input is empty, returning true consumes the search action, so the toast shows
            // and nothing else happens. After a search, false lets the default editor handling
            // continue. Other actions pass through untouched.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (validateInput()) {
                    search(binding.searchEdit.getText().toString());
                    return false;
                }
                return true;
            }
            return false;
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(HHCommonUI.getRecyclerDiver(this));
        HHCommonUI.openSoftKeyboard(binding.searchEdit);
        binding.backButton.setOnClickListener(this::onBackClick);
    }

    private void onBackClick(View v) {
        finishAct();
    }

    private void showKeyboard() {
        HHCommonUI.openSoftKeyboard(binding.searchEdit);
    }

    private void search(String key) {
        HHExpertRoute.searchResult(HHSearchAct.this, key, expertParam, searchType);
        HHSearchHistory history = new HHSearchHistory();
        history.setKey(key);
        // The key is stored after navigation starts, whether or not it is already in history; how
        // duplicates are handled is left to the DAO.
        historyDao.add(history);
    }

    protected void finishAct() {
        finish();
    }

    private boolean validateInput() {
        String key = binding.searchEdit.getText().toString();
        if (TextUtils.isEmpty(key)) {
            showToast(getString(R.string.hh_empty_search_text));
            return false;
        }
        return true;
    }

    private void clearHistory() {
        // Empties the visible list before clearing the stored rows.
        historyAdapter.setNewInstance(null);
        historyDao.clearAll();
    }

    public void delAlert() {
        new AlertDialog.Builder(this).setTitle(R.string.hh_alert_tips).setMessage(R.string.hh_tip_delete_search_history).setNegativeButton(R.string.hh_cancel, null).setPositiveButton(R.string.hh_ok, (dialog, which) -> {
            clearHistory();
        }).show();
    }

    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An OK result is passed straight up with its data, and this screen closes without
        // animation.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK, data);
            finishNoAnimation();
        } else if (requestCode == 1003) {
            // Other results with request code 1003 reopen the keyboard, posted on the edit text
            // with a 50 ms delay.
            binding.searchEdit.postDelayed(HHSearchAct.this::showKeyboard, 50);
        }
    }
}
