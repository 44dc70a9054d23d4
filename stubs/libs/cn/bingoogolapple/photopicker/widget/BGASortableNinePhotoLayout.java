// Stand-in for BGAPhotoPicker (cn.bingoogolapple:bga-photopicker 2.x): widget.BGASortableNinePhotoLayout, an
// editable photo grid (three per row) with a delete badge on each photo, an add cell while below the maximum,
// and long-press drag to reorder; every action is reported to the Delegate.
package cn.bingoogolapple.photopicker.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import cn.bingoogolapple.photopicker.util.BGAPhotoUtil;

public class BGASortableNinePhotoLayout extends RecyclerView {
    private static final int SPAN_COUNT = 3;
    private static final int TYPE_PHOTO = 0;
    private static final int TYPE_ADD = 1;

    public interface Delegate {
        void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models);

        void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models);

        void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models);

        void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models);
    }

    private ArrayList<String> mPhotos = new ArrayList<>();
    private int mMaxItemCount = 9;
    private Delegate mDelegate;
    private final PhotoAdapter mAdapter = new PhotoAdapter();
    private final int mSpacing;

    public BGASortableNinePhotoLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BGASortableNinePhotoLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // This stub ignores every custom bga_snpl_* attribute in attrs and fixes the spacing at
        // 4dp and three columns. The add cell is always offered below the maximum, and long-press
        // reordering is always on. The library reads these settings from the layout and also lets
        // code turn the plus cell, sorting and editing on or off.
        mSpacing = BGAPhotoUtil.dp2px(context, 4);
        setOverScrollMode(OVER_SCROLL_NEVER);
        setNestedScrollingEnabled(false);
        setLayoutManager(new GridLayoutManager(context, SPAN_COUNT));
        addItemDecoration(new ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull android.graphics.Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull State state) {
                outRect.set(mSpacing / 2, mSpacing / 2, mSpacing / 2, mSpacing / 2);
            }
        });
        setAdapter(mAdapter);
        new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull ViewHolder viewHolder) {
                if (viewHolder.getItemViewType() == TYPE_ADD) {
                    return 0;
                }
                int drag = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                return makeMovementFlags(drag, 0);
            }

            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull ViewHolder from, @NonNull ViewHolder to) {
                if (to.getItemViewType() == TYPE_ADD) {
                    return false;
                }
                int fromPosition = from.getAdapterPosition();
                int toPosition = to.getAdapterPosition();
                if (fromPosition < 0 || toPosition < 0) {
                    return false;
                }
                mPhotos.add(toPosition, mPhotos.remove(fromPosition));
                mAdapter.notifyItemMoved(fromPosition, toPosition);
                if (mDelegate != null) {
                    mDelegate.onNinePhotoItemExchanged(BGASortableNinePhotoLayout.this, fromPosition, toPosition, mPhotos);
                }
                return true;
            }

            @Override
            public void onSwiped(@NonNull ViewHolder viewHolder, int direction) {
            }

            @Override
            public boolean isLongPressDragEnabled() {
                return true;
            }
        }).attachToRecyclerView(this);
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    /** Shows {@code photos} (null means none). */
    public void setData(List<String> photos) {
        if (photos == null) {
            mPhotos = new ArrayList<>();
        } else if (photos instanceof ArrayList) {
            mPhotos = (ArrayList<String>) photos;
        } else {
            mPhotos = new ArrayList<>(photos);
        }
        mAdapter.notifyDataSetChanged();
    }

    public ArrayList<String> getData() {
        return mPhotos;
    }

    /** Number of photos (the add cell is not counted). */
    public int getItemCount() {
        return mPhotos.size();
    }

    public void setMaxItemCount(int maxItemCount) {
        mMaxItemCount = maxItemCount;
        mAdapter.notifyDataSetChanged();
    }

    public int getMaxItemCount() {
        return mMaxItemCount;
    }

    public void removeItem(int position) {
        if (position >= 0 && position < mPhotos.size()) {
            mPhotos.remove(position);
            mAdapter.notifyDataSetChanged();
        }
    }

    /** A square cell: its height follows its width. */
    private static final class SquareLayout extends FrameLayout {
        SquareLayout(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        }
    }

    private static final class CellHolder extends ViewHolder {
        final ImageView image;
        final TextView delete;

        CellHolder(View itemView, ImageView image, TextView delete) {
            super(itemView);
            this.image = image;
            this.delete = delete;
        }
    }

    private final class PhotoAdapter extends Adapter<CellHolder> {
        @Override
        public int getItemCount() {
            return mPhotos.size() < mMaxItemCount ? mPhotos.size() + 1 : mPhotos.size();
        }

        @Override
        public int getItemViewType(int position) {
            return position < mPhotos.size() ? TYPE_PHOTO : TYPE_ADD;
        }

        @NonNull
        @Override
        public CellHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            SquareLayout cell = new SquareLayout(context);
            cell.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            if (viewType == TYPE_ADD) {
                TextView plus = new TextView(context);
                plus.setText("+");
                plus.setTextSize(32);
                plus.setTextColor(Color.parseColor("#999999"));
                plus.setGravity(Gravity.CENTER);
                plus.setBackgroundColor(BGAPhotoUtil.PLACEHOLDER_COLOR);
                cell.addView(plus, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return new CellHolder(cell, null, null);
            }
            ImageView image = new ImageView(context);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            TextView delete = new TextView(context);
            delete.setText("×");
            delete.setTextColor(Color.WHITE);
            delete.setGravity(Gravity.CENTER);
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(0xAA000000);
            delete.setBackground(circle);
            int badge = BGAPhotoUtil.dp2px(context, 20);
            cell.addView(delete, new FrameLayout.LayoutParams(badge, badge, Gravity.TOP | Gravity.END));
            return new CellHolder(cell, image, delete);
        }

        @Override
        public void onBindViewHolder(@NonNull CellHolder holder, int position) {
            if (holder.getItemViewType() == TYPE_ADD) {
                holder.itemView.setOnClickListener(v -> {
                    if (mDelegate != null) {
                        mDelegate.onClickAddNinePhotoItem(BGASortableNinePhotoLayout.this, v, holder.getAdapterPosition(), mPhotos);
                    }
                });
                return;
            }
            BGAPhotoUtil.display(holder.image, mPhotos.get(position));
            holder.itemView.setOnClickListener(v -> {
                int p = holder.getAdapterPosition();
                if (mDelegate != null && p >= 0 && p < mPhotos.size()) {
                    mDelegate.onClickNinePhotoItem(BGASortableNinePhotoLayout.this, v, p, mPhotos.get(p), mPhotos);
                }
            });
            holder.delete.setOnClickListener(v -> {
                int p = holder.getAdapterPosition();
                if (mDelegate != null && p >= 0 && p < mPhotos.size()) {
                    mDelegate.onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout.this, v, p, mPhotos.get(p), mPhotos);
                }
            });
        }
    }
}
