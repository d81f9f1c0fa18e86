/*
 * Shows a list of CMS components, where each image component becomes a row holding its own grid of
 * images. getItemViewType returns 0 for image components and reports a failure for anything else,
 * and onCreateViewHolder builds a view only for type 0. Each bind creates a new ImageAdapter for
 * the row's images. It wires the adapter's two callbacks to this adapter's two function fields and
 * resets the nested RecyclerView's grid layout and spacing.
 */
package app.home.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.CmsItemListBinding;
import app.checkout.slots.SpacingDecoration;
import app.checkout.slots.SpacingStyle;
import app.resources.DimensionResources;

import checks.StateChecks;

import com.branotra.sm.data.cms.CmsComponent;
import com.branotra.sm.data.cms.Image;
import com.branotra.sm.ui.cms.ImageAdapter;


import java.util.ArrayList;
import java.util.List;

public final class CmsComponentAdapter extends RecyclerView.Adapter {
   /**
    * Passed to ImageAdapter as its first callback and invoked with whatever value that adapter
    * hands back.
    */
   public final kotlin.jvm.functions.Function1<Object, kotlin.Unit> snapshotState;
   public final ArrayList components;
   /**
    * Passed to ImageAdapter as its second callback, which takes no argument.
    */
   public final kotlin.jvm.functions.Function0<kotlin.Unit> listState;

   public CmsComponentAdapter(ArrayList components, kotlin.jvm.functions.Function1<Object, kotlin.Unit> snapshotState, kotlin.jvm.functions.Function0<kotlin.Unit> listState) {
      this.components = components;
      this.snapshotState = snapshotState;
      this.listState = listState;
   }

   @Override
   public final int getItemCount() {
      return this.components.size();
   }

   @Override
   public final int getItemViewType(int position) {
      if(this.components.get(position) instanceof CmsComponent.CmsImage) {
         return 0;
      }
      StateChecks.fail("Invalid view type");
      return 0;
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      CmsComponent component = (CmsComponent)this.components.get(position);
      // Only image rows are filled; a holder of any other type is left as it is.
      if(holder instanceof ImageRowViewHolder) {
         CmsComponent.CmsImage image = (CmsComponent.CmsImage)component;
         ImageRowViewHolder rowHolder = (ImageRowViewHolder)holder;
         int spacing = rowHolder.itemView.getContext().getResources().getDimensionPixelSize(DimensionResources.spacing_small);
         List<Image> images = image.getImages();
         CmsComponentAdapter adapter = rowHolder.adapter;
         // Image clicks go to the adapter's click callback; the last bound image reports the row as loaded.
         kotlin.jvm.functions.Function1 callback = clicked -> adapter.snapshotState.invoke(clicked);
         kotlin.jvm.functions.Function0 lambda = () -> adapter.listState.invoke();
         ImageAdapter imageAdapter = new ImageAdapter(images, callback, lambda);
         RecyclerView recyclerView = rowHolder.binding.recyclerView;
         Context context = recyclerView.getContext();
         int spanCount;
         // Example: 5 images give a 3-column grid, while 4 or fewer give 2 columns.
         if(image.getImages().size() > 4) {
            spanCount = 3;
         } else {
            spanCount = 2;
         }

         recyclerView.setLayoutManager(new GridLayoutManager(context, spanCount));
         // The holder is reused across binds, so the old decorations are removed first; otherwise
         // one more spacing decoration would stack up on each rebind.
         while(recyclerView.getItemDecorationCount() > 0) {
            recyclerView.removeItemDecorationAt(0);
         }
         recyclerView.addItemDecoration(new SpacingDecoration(spacing, SpacingStyle.GRID_SPACE_HORIZONTALLY));
         // Setting a new adapter on every bind replaces whatever images the recycled row showed
         // before.
         recyclerView.setAdapter(imageAdapter);
      }

   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      if(viewType == 0) {
         CmsItemListBinding binding = CmsItemListBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
         return new ImageRowViewHolder(this, binding);
      }
      StateChecks.fail("Invalid view type");
      return null;
   }
}
