/*
 * Popup listing the given folders through FolderAdapter. A tap records the folder as selected,
 * redraws so only its row shows the mark, then calls the listener. setSelectFloder sets the mark
 * without calling the listener. The folder list is shared with the caller, not copied.
 */
package com.garterex.oa.im.photoselect;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.garterex.rim.sdk.R;

import java.util.List;

/**
 * The picture picker's list of picture folders, shown over the grid; choosing a folder tells the
 * listener.
 */
public class ListImageDirPopupWindow extends PopupWindow {

	public interface OnImageDirSelected {
		void selected(ImageFolder folder);
	}

	private final List<ImageFolder> folders;

	private final FolderAdapter adapter;

	private OnImageDirSelected onImageDirSelected;

	/**
	 * Compared by identity when rows are drawn.
	 */
	private ImageFolder selected;

	public ListImageDirPopupWindow(int width, int height, List<ImageFolder> folders, View contentView) {
		// Builds a focusable popup around the given content view, at the given size.
		super(contentView, width, height, true);
		this.folders = folders;
		setBackgroundDrawable(new ColorDrawable(0xFFFFFFFF));
		setOutsideTouchable(true);
		ListView list = contentView.findViewById(R.id.id_list_dir);
		adapter = new FolderAdapter(contentView.getContext(), folders);
		list.setAdapter(adapter);
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Reads from the same list the adapter shows, so the tapped position matches the
				// row.
				selected = ListImageDirPopupWindow.this.folders.get(position);
				adapter.notifyDataSetChanged();
				if (onImageDirSelected != null) {
					onImageDirSelected.selected(selected);
				}
			}
		});
	}

	public void setOnImageDirSelected(OnImageDirSelected onImageDirSelected) {
		this.onImageDirSelected = onImageDirSelected;
	}

	/**
	 * Marks the folder now shown.
	 */
	public void setSelectFloder(ImageFolder folder) {
		this.selected = folder;
		adapter.notifyDataSetChanged();
	}

	private class FolderAdapter extends CommonAdapter<ImageFolder> {

		FolderAdapter(android.content.Context context, List<ImageFolder> folders) {
			super(context, folders, R.layout.list_dir_item);
		}

		@Override
		public void convert(ViewHolder holder, ImageFolder folder) {
			// Clears the recycled image first, so a cell never keeps another folder's picture
			// while its own loads or when it has none.
			holder.setImageBitmap(R.id.id_dir_item_image, null);
			if (folder.getFirstImagePath() != null) {
				holder.setImageByUrl(R.id.id_dir_item_image, folder.getFirstImagePath());
			}
			((android.widget.TextView) holder.getView(R.id.id_dir_item_name)).setText(folder.getName());
			((android.widget.TextView) holder.getView(R.id.id_dir_item_count)).setText(String.valueOf(folder.getCount()));
			// Identity comparison: only the very object that was passed in or tapped gets the
			// mark, not an equal copy.
			holder.getView(R.id.id_dir_item_choose).setVisibility(folder == selected ? View.VISIBLE : View.INVISIBLE);
		}
	}
}
