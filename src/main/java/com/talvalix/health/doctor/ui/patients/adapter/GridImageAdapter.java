/*
 * Shows a grid of picture cells followed by one add cell, all built from the same item layout. The
 * picture count comes from the list the screen hands in. getItemCount and getItemViewType put the
 * add cell at index list.size(). onBindViewHolder then sets up the cell for its kind. Deleting
 * changes the screen's list directly, and the grid then rebinds the cells that shifted.
 */
package com.talvalix.health.doctor.ui.patients.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.entity.LocalMedia;
import com.talvalix.health.doctor.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片九宫格: the pictures of the list the screen hands over (setList keeps that list, it is not
 * copied), then a cell that asks for more. Tapping a picture reports its position; its delete mark
 * takes it out of that list.
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {

    /**
     * View type codes: they only pick how a cell is bound, since onCreateViewHolder ignores the
     * type.
     */
    private static final int TYPE_PICTURE = 1;
    private static final int TYPE_ADD = 2;

    private final Context context;
    private final onAddPicClickListener addPicClickListener;
    /**
     * Starts empty, so before setList the grid shows only the add cell.
     */
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * Optional: while it is null, taps on pictures do nothing.
     */
    private OnItemClickListener itemClickListener;

    /** The add cell was tapped: the screen opens the picture picker. */
    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    /** A picture was tapped; position is its index in the list. */
    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    public GridImageAdapter(Context context, onAddPicClickListener addPicClickListener) {
        this.context = context;
        this.addPicClickListener = addPicClickListener;
    }

    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        // The extra cell is the add cell: 3 pictures give 4 cells, with pictures at 0 to 2 and the
        // add cell at 3.
        return list.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 pictures, position 3 is not below size 3, so it is the add cell.
        return position < list.size() ? TYPE_PICTURE : TYPE_ADD;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_item_grid_image, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        // Holders are recycled between both kinds, so each branch resets the scale type, image,
        // delete mark and click listener. Otherwise a reused add cell would keep CENTER or a stale
        // listener.
        if (getItemViewType(position) == TYPE_ADD) {
            holder.ivPicture.setScaleType(ImageView.ScaleType.CENTER);
            holder.ivPicture.setImageResource(android.R.drawable.ic_input_add);
            holder.ivDel.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addPicClickListener.onAddPicClick();
                }
            });
            return;
        }
        // A picked picture has a local path, one already on the server its URL.
        holder.ivPicture.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The placeholder shows until Glide has loaded the path.
        Glide.with(context).load(list.get(position).getPath())
                .apply(new RequestOptions().placeholder(R.mipmap.defaultimg)).into(holder.ivPicture);
        holder.ivDel.setVisibility(View.VISIBLE);
        holder.ivDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time rather than at bind time, because earlier
                // removals shift it. NO_POSITION and the size check drop a tap on a cell that is
                // already leaving.
                int index = holder.getAdapterPosition();
                if (index != RecyclerView.NO_POSITION && index < list.size()) {
                    list.remove(index);
                    notifyItemRemoved(index);
                    // Rebinds every cell from index to the end, including the add cell. With 3
                    // pictures, deleting index 1 leaves size 2 and 3 cells, so the range is (1,
                    // 2).
                    notifyItemRangeChanged(index, getItemCount() - index);
                }
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    // The position is read at tap time so it follows deletions made since binding.
                    itemClickListener.onItemClick(holder.getAdapterPosition(), v);
                }
            }
        });
    }

    /**
     * Caches the picture and delete-mark views of adapter_item_grid_image so each bind skips the
     * lookups.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView ivPicture;
        final ImageView ivDel;

        ViewHolder(View view) {
            super(view);
            ivPicture = view.findViewById(R.id.fiv);
            ivDel = view.findViewById(R.id.iv_del);
        }
    }
}
