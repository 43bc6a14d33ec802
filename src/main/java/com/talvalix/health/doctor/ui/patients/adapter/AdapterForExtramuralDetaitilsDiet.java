/*
 * Binds one diet record row: meal name, total calories, a three-column photo grid and a one-line
 * summary of the food categories. convert reads the DietBean, fills the text views and builds an
 * Adapter_Img9 grid from the photo list. A photo tap opens a multi-URL photo browser at that
 * position, and the summary line is built from the DietJson category names.
 */
package com.talvalix.health.doctor.ui.patients.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvalix.health.doctor.R;
import com.talvalix.health.doctor.ui.education.bean.EaluationPicBean;
import com.talvalix.health.doctor.ui.patients.bean.extramural.DietBean;
import com.talvalix.health.doctor.ui.patients.bean.extramural.DietJson;
import com.talvalix.health.doctor.ui.patients.bean.extramural.MemberDailyDietVos;
import com.talvalix.health.doctor.views.SpaceItemDecoration;
import com.kevin.photo_browse.PhotoBrowse;
import com.kevin.photo_browse.ShowType;

import java.util.ArrayList;
import java.util.List;

public class AdapterForExtramuralDetaitilsDiet extends BaseQuickAdapter<DietBean, BaseViewHolder> {
    public AdapterForExtramuralDetaitilsDiet(int layoutResId, List<DietBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DietBean item) {
        TextView tvDietTypeName=helper.getView(R.id.tvDietTypeName);
        TextView tvDietTotalCalories=helper.getView(R.id.tvDietTotalCalories);
        TextView tvDietFood=helper.getView(R.id.tvDietFood);
        RecyclerView rvImg=helper.getView(R.id.rvImg);
        // A null item leaves the views as the recycled holder last had them.
        if(item!=null){
            String dietName=item.getDietName();
            final List<MemberDailyDietVos>dietImgs  =item.getDietImgs();
            final DietJson dietJson= item.getDietJson();
            String totalCalories=item.getTotalCalories();
            if(!TextUtils.isEmpty(dietName)){
                tvDietTypeName.setText(dietName);
            }else{
                tvDietTypeName.setText("");
            }
            if(!TextUtils.isEmpty(totalCalories)){
                // For example, "350" is shown as "350 kcal". An empty value clears the text.
                tvDietTotalCalories.setText(totalCalories+" kcal");
            }else{
                tvDietTotalCalories.setText("");
            }
            if(dietImgs!=null&&dietImgs.size()>0){
                // The grid and decoration are set up only when there are photos. With no photos,
                // the grid's adapter is cleared.
                rvImg.setLayoutManager(new GridLayoutManager(mContext,3));
                rvImg.addItemDecoration(new SpaceItemDecoration(0));
                Adapter_Img9 adapter_img9=new Adapter_Img9(R.layout.layout_item_img9,dietImgs);
                rvImg.setAdapter(adapter_img9);
                adapter_img9.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Builds the URL list from all photos in list order, so the tapped grid
                        // position indexes the same photo in the browser.
                        if(dietImgs!=null&&dietImgs.size()>0){
                            List<String> url = new ArrayList<>();
                            for (int i = 0; i < dietImgs.size(); i++) {
                                EaluationPicBean ealuationPicBean = new EaluationPicBean();
                                ealuationPicBean.imageUrl=dietImgs.get(i).getFileUrl();

                                url.add(ealuationPicBean.imageUrl);
                            }
                            // mContext must be an Activity here, or the cast throws
                            // ClassCastException.
                            PhotoBrowse.with((Activity)mContext)
                                    .showType(ShowType.MULTIPLE_URL)
                                    .url(url)
                                    .position(position)
                                    .callback( null)
                                    .show();

                        }
                    }
                });
            }else{
                rvImg.setAdapter(null);
            }
            if(dietJson!=null){
                // Each category name that is null shows as "-", while an empty string is shown as
                // empty because only null is checked. For example, with only the fish name set,
                // every other category reads "-".
                tvDietFood.setText("主食："+(dietJson.getStapleFoodAccountName()==null?"-":dietJson.getStapleFoodAccountName())+"；"
                        +"鱼："+(dietJson.getFishAccountName()==null?"-":dietJson.getFishAccountName())+"；"
                        +"肉："+(dietJson.getMeatAccountName()==null?"-":dietJson.getMeatAccountName())+"；"
                        +"蛋:"+(dietJson.getEggAccountName()==null?"-":dietJson.getEggAccountName())+"；"
                        +"奶："+(dietJson.getMilkAccountName()==null?"-":dietJson.getMilkAccountName())+";"
                        +"菜："+(dietJson.getGreensAccountName()==null?"-":dietJson.getGreensAccountName()));
            }else{
                // With no DietJson every category shows "-", giving the same text as a DietJson
                // whose names are all null.
                tvDietFood.setText("主食：-；"
                        +"鱼：-；"
                        +"肉：-；"
                        +"蛋:-；"
                        +"奶：-;"
                        +"菜：-"
                );
            }
        }


    }
}
