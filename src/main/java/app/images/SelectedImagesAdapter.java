package app.images;

import android.content.Context;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** The grid of gallery images picked for the photo widget, one square cell each. */
public final class SelectedImagesAdapter extends RecyclerView.Adapter<SelectedImagesAdapter.Cell> {
    public final Context context;
    public final List images;
    public final int size;

    public SelectedImagesAdapter(Context context, List images, int size) {
        this.context = context;
        this.images = images;
        this.size = size;
    }

    public static final class Cell extends RecyclerView.ViewHolder {
        public final ImageView image;

        Cell(ImageView image) {
            super(image);
            this.image = image;
        }
    }

    @Override
    public Cell onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView image = new ImageView(context);
        image.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        // CENTER_CROP fills the square cell, trimming the image's longer side.
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The padding is a 5 percent inset per side: a 200 px cell gets 10 px.
        int pad = size / 20;
        image.setPadding(pad, pad, pad, pad);
        return new Cell(image);
    }

    @Override
    public void onBindViewHolder(Cell cell, int position) {
        Object item = images.get(position);
        // An item may be a Uri or anything whose string form is a URI; a null item parses as
        // "null".
        cell.image.setImageURI(item instanceof Uri ? (Uri) item : Uri.parse(String.valueOf(item)));
    }

    @Override
    public int getItemCount() {
        // A null list shows an empty grid instead of throwing.
        return images == null ? 0 : images.size();
    }
}
