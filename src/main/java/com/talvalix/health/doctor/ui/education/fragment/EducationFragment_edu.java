/*
 * Lists patient-education items in a paged, pull-to-refresh list that can be narrowed by disease
 * categories, doctors and a title search. Choices made in two horizontal chip lists are kept in
 * maps. refresh() turns them into comma-joined codes and sends them to EduPresenter with the
 * search text and page number. The presenter answers through the IEudView and ICommStringView
 * callbacks, which fill the adapters, advance the page counter and patch browse counts. Tapping a
 * list item opens a detail screen chosen by content type, and that screen's result triggers a
 * browse-count refresh for the same row.
 */
package com.talvalix.health.doctor.ui.education.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.base.BaseFragment;
import com.talvalix.health.doctor.ui.education.activity.EduAudioDetailsActivity;
import com.talvalix.health.doctor.ui.education.activity.EduHistoryActivity;
import com.talvalix.health.doctor.ui.education.activity.EduPicTextDetailsActivity;
import com.talvalix.health.doctor.ui.education.activity.EduVideoDetailsActivity;
import com.talvalix.health.doctor.ui.education.adapter.AdapterEduDiseaseCategory;
import com.talvalix.health.doctor.ui.education.adapter.AdapterEduDoctor;
import com.talvalix.health.doctor.ui.education.adapter.AdapterEducation;
import com.talvalix.health.doctor.ui.education.bean.BaseBean;
import com.talvalix.health.doctor.ui.education.bean.DiseaseBean;
import com.talvalix.health.doctor.ui.education.bean.DoctorBean;
import com.talvalix.health.doctor.ui.education.bean.EduListBean;
import com.talvalix.health.doctor.ui.education.listener.onItemClickJumpListener;
import com.talvalix.health.doctor.ui.education.presenter.EduPresenter;
import com.talvalix.health.doctor.ui.education.view.IEudView;
import com.talvalix.health.doctor.ui.patients.view.ICommStringView;
import com.talvalix.health.doctor.views.MEditText;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class EducationFragment_edu extends BaseFragment implements IEudView, View.OnClickListener, ICommStringView {
    @BindView(R.id.meSearch)
    MEditText meSearch;
    @BindView(R.id.tv_all_type)
    TextView tvAllType;
    @BindView(R.id.rv_type)
    RecyclerView rvType;
    @BindView(R.id.tv_all_doctor)
    TextView tvAllDoctor;
    @BindView(R.id.rv_doctor)
    RecyclerView rvDoctor;
    @BindView(R.id.rv_list)
    RecyclerView recyclerView;
    @BindView(R.id.swip)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tv_selectedContent)
    TextView tv_selectedContent;
    /**
     * Content-type codes are compared case-insensitively with each item's type to pick the detail
     * activity; ISREAD_Y is written to an item once it has been opened.
     */
    private static final String PICTEXT_TYPE = "1";
    private static final String VIDEO_TYPE = "3";
    private static final String ISREAD_Y = "1";
    private static final String ISREAD_N = "0";
    private static final String AUDIO_TYPE = "2";

    private EduPresenter presenter;

    private View view;
    private View noDataView;
    /**
     * Current filter selections are keyed by display name rather than code, so two entries with
     * the same name share a single slot. HashMap iteration order decides the order of the codes
     * and names built from them.
     */
    private Map<String, DiseaseBean> selectedTypeMap = new HashMap<>();
    private Map<String, DoctorBean> selectedDoctorMap = new HashMap<>();

    private LinearLayoutManager layoutManager;
    @Override
    protected View getResLayout(LayoutInflater inflater, ViewGroup container) {
        view = inflater.inflate(R.layout.fragment_main_education, null);
        return view;
    }

    /**
     * Backing lists for the chip adapters. The click handlers index into these by adapter
     * position, so the success callbacks swap in the same list they hand to the adapter.
     */
    List<DiseaseBean> types = new ArrayList<>();
    List<DoctorBean> doctors = new ArrayList<>();
    private List<EduListBean> dataList2 = new ArrayList<>();

    /**
     * Next page to request. refresh() resets it to 1, and each non-empty successful response
     * advances it by one, so loadMore() asks for the page after the last one loaded.
     */
    private int page = 1;
    private final int PAGE_SIZE = 10;
    private int pageSize = PAGE_SIZE;
    /**
     * True while a load-more request is pending. Pull-to-refresh is ignored during that time, so
     * page is not reset to 1 while a later page is still outstanding.
     */
    private boolean loadingMore = false;

    /**
     * Comma-joined filter values last sent with page 1; loadMore() reuses them so that later pages
     * match the first.
     */
    private String doctorSelectedNo = "";
    private String diseaseSelectedCode = "";

    /**
     * Tags that tell selectAll() which of the two filter strings to clear.
     */
    private final Integer DOCTORY_TAG = 1;
    private final Integer DISEASE_TAG = 2;

    /**
     * Adapters are built before the presenter starts its requests, because each success callback
     * writes into those adapters. refresh() comes last since it needs the presenter.
     */
    @Override
    protected void initViews() {
        // Inflated once and reused as the list's empty view whenever page 1 comes back empty.
        noDataView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_not_data_view, null);
        initAdapter();
        presenter = new EduPresenter(this);
        presenter.getDoctorList(getActivity());
        presenter.getDiseaseList(getActivity());
        meSearch.setActionSearch();

        refresh();
    }

    AdapterEduDiseaseCategory adapterCategory;
    AdapterEduDoctor adapterDoctor;
    AdapterEducation adapterEducation;

    /**
     * Builds the two horizontal chip lists and the vertical content list; the content adapter
     * calls loadMore() when its load-more is triggered.
     */
    private void initAdapter() {
        //类别
        adapterCategory = new AdapterEduDiseaseCategory(R.layout.adapter_itme_online_type, types);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvType.setLayoutManager(manager);
        rvType.setAdapter(adapterCategory);

        //医生
        adapterDoctor = new AdapterEduDoctor(R.layout.adapter_itme_online_doctor, doctors);
        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvDoctor.setLayoutManager(layoutManager);
        rvDoctor.setAdapter(adapterDoctor);
        //数据item
        adapterEducation = new AdapterEducation(dataList2);
        adapterEducation.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapterEducation);

        adapterEducation.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {

            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        });


        initRefreshLayout();
    }

    /**
     * A pull is cancelled at once while a load-more is in flight; otherwise it restarts from page
     * 1.
     */
    private void initRefreshLayout() {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (loadingMore) {
                    swipeRefreshLayout.setRefreshing(false);
                    return;
                }
                refresh();
            }
        });
    }

    /**
     * 刷新
     */
    private void refresh() {

        // Starts a fresh page-1 query from the current selections and typed title.
        // searchedTitleLike keeps the title used, so later pages keep the same search even if the
        // box is edited in between. Example: with disease codes "A" and "B" chosen and no doctor,
        // the call sends doctor "", disease "A,B", page "1", size "10". The selection label is
        // then redrawn.
        page = 1;
        diseaseSelectedCode = getSelectedTypeCode(selectedTypeMap);
        doctorSelectedNo = getSelectedDoctorCode(selectedDoctorMap);
        searchedTitleLike = majorTitleLike;
        swipeRefreshLayout.setRefreshing(true);
        presenter.getEduList(getActivity(), doctorSelectedNo, diseaseSelectedCode, majorTitleLike, page + "", pageSize + "");

        refreshMap();
    }

    private String majorTitleLike = "";
    private String searchedTitleLike = "";


    /**
     * Shows the selection summary only when something is selected, as quoted names joined by
     * commas in the highlight colour after the prefix. For example, disease x and doctor y give
     * "x","y". When both maps are empty the label is hidden and its old text is left as it is.
     */
    private void refreshMap() {
        if (selectedTypeMap.size() > 0 || selectedDoctorMap.size() > 0) {
            tv_selectedContent.setVisibility(View.VISIBLE);
        } else {
            tv_selectedContent.setVisibility(View.GONE);
        }
        StringBuilder builder = new StringBuilder();

        for (Map.Entry<String, DiseaseBean> item : selectedTypeMap.entrySet()) {
            builder.append("\"" + item.getValue().getDiseaseName() + "\"");
            builder.append(",");
        }
        for (Map.Entry<String, DoctorBean> item : selectedDoctorMap.entrySet()) {
            builder.append("\"" + item.getValue().getDoctorName() + "\"");
            builder.append(",");
        }
        // The last character is the trailing comma added by the loops, so it is cut before
        // wrapping.
        if (builder.toString().length() > 0) {
            String temp ="";
            if(builder.toString()==null){
                temp = "<font color='#327e62'>" + builder.substring(0, 0) + "</font>";
            }else{
                temp = "<font color='#327e62'>" + builder.substring(0, builder.toString().length()-1) + "</font>";
            }
            tv_selectedContent.setText(Html.fromHtml("当前选中：" + temp));
        }

    }

    /**
     * 加载更多
     */
    private void loadMore() {
        // Requests the current page with the filters and title kept by the last refresh(), not the
        // live text in the search box.
        loadingMore = true;
        presenter.getEduList(getActivity(), doctorSelectedNo, diseaseSelectedCode, searchedTitleLike, page + "", pageSize + "");
    }

    /**
     * Joins the selected disease codes with commas and drops the trailing comma: codes A and B
     * give "A,B", and an empty map gives "". The result is also stored in diseaseSelectedCode.
     */
    private String getSelectedTypeCode(Map<String, DiseaseBean> selectedTypeMap) {
        StringBuilder builder = new StringBuilder();

        for (Map.Entry<String, DiseaseBean> item : selectedTypeMap.entrySet()
        ) {
            builder.append(item.getValue().getDiseaseCode());
            builder.append(",");
        }
        String temp = "";
        if (builder.toString().length() > 0) {
            temp = builder.toString().substring(0, builder.toString().length() - 1);
        } else {
            temp = builder.toString();
        }
        diseaseSelectedCode = temp;

        return diseaseSelectedCode;
    }

    /**
     * Appends each selected doctor's unique number followed by a comma, so X and Y give "X,Y," and
     * an empty map gives "". Unlike the disease codes, the trailing comma is kept. The result is
     * also stored in doctorSelectedNo.
     */
    private String getSelectedDoctorCode(Map<String, DoctorBean> selectedDoctorMap) {
        StringBuilder builder = new StringBuilder();

        for (Map.Entry<String, DoctorBean> item : selectedDoctorMap.entrySet()
        ) {
            builder.append(item.getValue().getUniqueNo());

            builder.append(",");
        }
        doctorSelectedNo = builder.toString();
        return doctorSelectedNo;
    }


    /**
     * Wires the chip clicks, the search box and its delete button. Each path ends in refresh(),
     * which rebuilds the query from the maps and the title.
     */
    @Override
    protected void initListener() {

        adapterCategory.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the tapped chip changes: its checked flag flips, and it is added to or
                // removed from the selection map by disease name.
                for (int j = 0; j < types.size(); j++) {
                    if (j == position) {
                        if (types.get(position).isChecked()) {
                            types.get(position).setChecked(false);
                            selectedTypeMap.remove(types.get(position).getDiseaseName());
                        } else {
                            types.get(position).setChecked(true);
                            selectedTypeMap.put(types.get(position).getDiseaseName(), types.get(position));
                        }
                        //每次点击都要移除全部
                        if(selectedTypeMap.size()>0){
                            tvAllType.setBackgroundResource(0);
                            tvAllType.setTextColor(getResources().getColor(R.color.black));
                        }else{
                            tvAllType.setBackgroundResource(R.drawable.shape_rounder_20);
                            tvAllType.setTextColor(getResources().getColor(R.color.white));
                        }
                    }
                }
                // After re-querying, the same list is handed back to the adapter so the changed
                // checked flags are redrawn.
                refresh();
                rvType.scrollToPosition(position);
                adapterCategory.setNewData(types);
            }
        });
        adapterDoctor.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Same toggle-and-highlight logic as the category chips, keyed by doctor name,
                // with the reload done inside the loop for the tapped position.
                for (int j = 0; j < doctors.size(); j++) {
                    if (j == position) {
                        if (doctors.get(position).isChecked()) {
                            doctors.get(position).setChecked(false);
                            selectedDoctorMap.remove(doctors.get(position).getDoctorName());
                        } else {
                            doctors.get(position).setChecked(true);
                            selectedDoctorMap.put(doctors.get(position).getDoctorName(), doctors.get(position));
                        }
                        //每次点击都要移除全部
                        if(selectedDoctorMap.size()>0){
                            tvAllDoctor.setBackgroundResource(0);
                            tvAllDoctor.setTextColor(getResources().getColor(R.color.black));
                        }else{
                            tvAllDoctor.setBackgroundResource(R.drawable.shape_rounder_20);
                            tvAllDoctor.setTextColor(getResources().getColor(R.color.white));
                        }
                        doctorSelectedNo = adapterDoctor.getData().get(position).getUniqueNo();
                        refresh();
                    }
                }
                rvDoctor.scrollToPosition(position);
                adapterDoctor.setNewData(doctors);
            }
        });
        // Pressing the keyboard action hides the keyboard, takes the box's text as the title
        // filter and reloads page 1; the action is reported as handled every time.
        meSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                HideKeyboard(meSearch);
                majorTitleLike = meSearch.getText();
                refresh();
                return true;
            }
        });
        meSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Keeps majorTitleLike in step with typing. The list is re-queried only on the search
            // action, the delete button or a filter change, and each of these reads this value
            // through refresh().
            @Override
            public void afterTextChanged(Editable s) {
                Logger.d(s);
                majorTitleLike = s.toString();
            }
        });
        // The clear button inside the custom edit text empties the box and reloads the list.
        meSearch.findViewById(R.id.medit_del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                meSearch.setText("");
                refresh();
            }
        });
    }


    @Override
    protected void initData() {

    }

    /**
     * A null or empty doctor list leaves the previous chips in place; otherwise the field is
     * replaced so click positions match the adapter's data.
     */
    @Override
    public void onObtainDoctorsListSuccess(List<DoctorBean> data) {
        if (data != null && data.size() > 0) {
            doctors = data;
            adapterDoctor.setNewData(data);
        }
    }

    @Override
    public void onObtainDoctorsListFailed(String message) {
        // Nothing is shown for an empty message; otherwise the toast is posted to the UI thread.
        if (!TextUtils.isEmpty(message))
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(mActivity, message, Toast.LENGTH_SHORT).show();
                }
            });
    }

    @Override
    public void onObtainDiseaseListSuccess(List<DiseaseBean> data) {
        // Same replacement rule as the doctor list, applied to disease categories.
        if (data != null && data.size() > 0) {
            types = data;
            adapterCategory.setNewData(data);
        }
    }

    @Override
    public void onObtainDiseaseListFailed(String message) {
        if (!TextUtils.isEmpty(message))
            Toast.makeText(mActivity, message, Toast.LENGTH_SHORT).show();
    }

    private List<EduListBean> dataList = new ArrayList<>();

    /**
     * Attaches the detail-opening listener to each returned row, then either replaces the list
     * (page 1) or appends to it (later pages). page advances only on a non-empty response, and an
     * empty page 1 shows noDataView. loadingMore is cleared first so pull-to-refresh works again.
     */
    @Override
    public void onObtainEduListSuccess(List<EduListBean> message) {
        loadingMore = false;
        dataList = message;
        if (message != null && message.size() > 0) {
            dataList = message;
            for (int i = 0; i < dataList.size(); i++) {
                // The type code picks the detail screen: "1" for picture-text, "2" for audio, "3"
                // for video; any other type opens nothing. Before leaving, the row is marked read
                // locally and its status label is changed. The row's adapter position and unique
                // number go into the bundle so onActivityResult can find the row again.
                dataList.get(i).setListener(new onItemClickJumpListener() {
                    @Override
                    public void onClickJumpActivity(String type, String uniqueNo, String url, BaseViewHolder holder, EduListBean bean) {
                        if (PICTEXT_TYPE.equalsIgnoreCase(type)) {
                            Bundle bundle = new Bundle();
                            bundle.putString("uniqueNo_back_refresh", uniqueNo);
                            bundle.putString("position", holder.getAdapterPosition() + "");
                            ((TextView) holder.getView(R.id.tvItemIsread)).setText("已读");
                            bean.setIsRead(ISREAD_Y);
                            jumpActivityForResult(getActivity(), EduPicTextDetailsActivity.class, bundle);

                        } else if (AUDIO_TYPE.equalsIgnoreCase(type)) {
                            Bundle bundle = new Bundle();
                            bundle.putString("uniqueNo_back_refresh", uniqueNo);
                            bundle.putString("position", holder.getAdapterPosition() + "");
                            ((TextView) holder.getView(R.id.tvItemIsread)).setText("已听");
                            bean.setIsRead(ISREAD_Y);
                            jumpActivityForResult(getActivity(), EduAudioDetailsActivity.class, bundle);
                        } else if (VIDEO_TYPE.equalsIgnoreCase(type)) {
                            Bundle bundle = new Bundle();
                            bundle.putString("uniqueNo_back_refresh", uniqueNo);
                            bundle.putString("position", holder.getAdapterPosition() + "");
                            ((TextView) holder.getView(R.id.tvItemIsread)).setText("已看");
                            bean.setIsRead(ISREAD_Y);
                            jumpActivityForResult(getActivity(), EduVideoDetailsActivity.class, bundle);
                        }
                    }
                });


            }

            // Worked example: refresh sets page to 1, and a response of 10 rows replaces the list
            // and moves page to 2. The next load-more asks for page 2, and if it returns rows,
            // page becomes 3.
            if (page <= 1) {
                setData(true, dataList);
                adapterEducation.setEnableLoadMore(true);
                swipeRefreshLayout.setRefreshing(false);
                if (dataList.size() > 0) {
                    page++;
                } else {
                    adapterEducation.setEmptyView(noDataView);
                }
            } else {
                setData(false, dataList);
                adapterEducation.setEnableLoadMore(true);
                swipeRefreshLayout.setRefreshing(false);
                if (dataList.size() > 0) {
                    page++;
                }
            }
        } else {
            // For a null response, setData receives null and treats it as zero rows. On page 1
            // this shows the empty view; on a later page it just stops loading more.
            if (page <= 1) {
                setData(true, dataList);
                adapterEducation.setEnableLoadMore(true);
                swipeRefreshLayout.setRefreshing(false);
                if (dataList != null && dataList.size() > 0) {
                    page++;
                } else {
                    adapterEducation.setEmptyView(noDataView);
                }
            } else {
                setData(false, dataList);
                adapterEducation.setEnableLoadMore(true);
                swipeRefreshLayout.setRefreshing(false);
                if (dataList != null && dataList.size() > 0) {
                    page++;
                }
            }
        }
    }

    /**
     * Clears the in-flight flag and the spinner, and lets the adapter show its load-more failure
     * state. page is unchanged, so a retry asks for the same page.
     */
    @Override
    public void onObtainEduListFailed(String message) {
        loadingMore = false;
        swipeRefreshLayout.setRefreshing(false);
        adapterEducation.loadMoreFail();
    }

    /**
     * Applies results after a 100 ms delay through a Handler on the calling thread's looper. A
     * batch smaller than PAGE_SIZE ends paging: 7 rows end loading, while exactly 10 leave
     * load-more open for another request. The end call receives isRefresh, so it gets true for
     * page 1 and false otherwise.
     */
    private void setData(boolean isRefresh, List data) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                int size = data == null ? 0 : data.size();
                if (isRefresh) {
                    adapterEducation.setNewData(data);

                } else {
                    if (size > 0) {
                        adapterEducation.addData(data);
                    }
                }
                if (size < PAGE_SIZE) {
                    adapterEducation.loadMoreEnd(isRefresh);
                } else {
                    adapterEducation.loadMoreComplete();
                }

            }
        }, 100);
    }

    /**
     * The presenter reference is dropped before the base class is destroyed.
     */
    @Override
    public void onDestroy() {
        presenter = null;
        super.onDestroy();
    }

    /**
     * Each "all" label clears its selection map, unchecks every chip, restyles itself and reloads
     * the list; the toolbar icon opens the history screen.
     */
    @OnClick({R.id.iv_right_common, R.id.tv_all_type, R.id.tv_all_doctor})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_all_type:
                selectedTypeMap.clear();
                selectAll(types, tvAllType, adapterCategory, DISEASE_TAG);
                refreshMap();
                break;
            case R.id.tv_all_doctor:
                selectedDoctorMap.clear();
                selectAll(doctors, tvAllDoctor, adapterDoctor, DOCTORY_TAG);
                refreshMap();
                break;
            case R.id.iv_right_common:

                //历史
                jumpActivity(getActivity(), EduHistoryActivity.class);
                break;
        }
    }

    /**
     * Unchecks every item, since position -1 matches no index, then highlights the "all" label and
     * redraws the chips. It also clears the matching filter string before refresh() recomputes
     * both strings from the maps.
     */
    private void selectAll(List<? extends BaseBean> types, TextView tvAllType, BaseQuickAdapter adapterCategory, Integer logo) {
        setOtherAllFalse(-1, types, null);
        tvAllType.setBackgroundResource(R.drawable.shape_rounder_20);
        tvAllType.setTextColor(getResources().getColor(R.color.white));
        adapterCategory.setNewData(types);
        if (Objects.equals(DOCTORY_TAG, logo)) {
            doctorSelectedNo = "";
        } else if (Objects.equals(DISEASE_TAG, logo)) {
            diseaseSelectedCode = "";
        }

        refresh();
    }


    /**
     * Unchecks every item except the one at position. When a label is given, it is reset to a
     * transparent background with black text.
     */
    private void setOtherAllFalse(int position, List<? extends BaseBean> lists, TextView textView) {
        for (int j = 0; j < lists.size(); j++) {
            if (j != position) {
                lists.get(j).setChecked(false);
            }
        }
        if (textView != null) {
            textView.setBackgroundColor(getResources().getColor(R.color.transparent));
            textView.setTextColor(getResources().getColor(R.color.black));
        }
    }

    /**
     * A result code of 800 carrying both the row position and the unique number asks the presenter
     * for that item's new browse count; any other result is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (800 == resultCode) {
            if (data != null) {
                String position = data.getStringExtra("position");
                String uniqueNo = data.getStringExtra("uniqueNo_back_refresh");
                Logger.d(position);
                Logger.d(uniqueNo);
                if (!TextUtils.isEmpty(position) && !TextUtils.isEmpty(uniqueNo)) {
                    refreshBrowse(position, uniqueNo);
                }
            }
        }

    }

    /**
     * 刷新
     *
     * @param position 在列表中位置
     * @param uniqueNo 唯一标识
     */
    private void refreshBrowse(String position, String uniqueNo) {
        presenter.refreshBrowse(getActivity(), position, uniqueNo);

    }

    /**
     * For tags starting with refreshBrowse, the segment after the first '&' is read as the list
     * position. For example, "refreshBrowse&3" writes the returned count into row 3 and redraws
     * only that row.
     */
    @Override
    public void getCommStringSuccess(String tag, String data) {
        if (tag.startsWith("refreshBrowse")) {

            String position = tag.split("&")[1];
            if (!TextUtils.isEmpty(position)) {
                adapterEducation.getData().get(Integer.parseInt(position)).setBrowseCount(data);
                adapterEducation.notifyItemChanged(Integer.parseInt(position));
            }
        }
    }

    /**
     * Failures of the string requests produce no feedback.
     */
    @Override
    public void getCommStringFiled(String message) {

    }
}
