/*
 * Bridges story-widget callbacks from a PeltedorView to ProductListFragment. Action links go to
 * the fragment's deep link dispatcher, analytics events go to the view model's screen view
 * tracker, and load results decide whether the widget shows. The hasStories flag connects the load
 * and failure callbacks, so a later load failure does not hide stories that loaded earlier.
 */
package com.branotra.sm.ui.productlist;

import android.view.View;
import com.fentavio.peltedor.Story;
import com.fentavio.peltedor.StoryComponent;
import com.fentavio.peltedor.StoryGroup;
import com.fentavio.peltedor.PeltedorDataSource;
import com.fentavio.peltedor.PeltedorListener;
import com.fentavio.peltedor.PeltedorView;
import com.fentavio.peltedor.analytics.PeltedorEvent;
import com.branotra.sm.deeplink.DeepLinkArgs;
import com.branotra.sm.util.ext.ViewExtKt;
import kotlin.Pair;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class PeltedorEventListener implements PeltedorListener {
   /**
    * Set by each successful load to whether that load returned at least one story group. It starts
    * false.
    */
   public boolean hasStories;
   public final ProductListFragment fragment;

   public PeltedorEventListener(ProductListFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void peltedorActionClicked(PeltedorView peltedorView, Story story) {
      String actionUrl = story.getActionUrl();
      // A null or empty action URL is ignored, and the story stays open.
      if (actionUrl != null && actionUrl.length() != 0) {
         DeepLinkArgs deeplinkArgs = new DeepLinkArgs(actionUrl, false, null, true, false);
         this.fragment.getDeepLinkDispatcher().resolveAndPublish(deeplinkArgs);
         // The story closes only after its link has been handed to the dispatcher.
         peltedorView.closeStory(null);
      }
   }

   @Override
   public final void peltedorEvent(PeltedorView peltedorView, PeltedorEvent event, StoryGroup storyGroup, Story story, StoryComponent component) {
      this.fragment.getViewModel().screenViewTracker.trackPeltedorEvent(event, storyGroup, story);
   }

   @Override
   public final void peltedorLoadFailed(PeltedorView peltedorView, String message) {
      // A failed load hides the widget only if no earlier load produced stories. An already
      // populated widget stays visible.
      if (!this.hasStories) {
         peltedorView.setVisibility(View.GONE);
      }

   }

   @Override
   public final void peltedorLoaded(PeltedorView peltedorView, List storyGroups, PeltedorDataSource dataSource) {
      boolean stories = !storyGroups.isEmpty();
      // The tracker's set is cleared and refilled, not merged, so it mirrors only the latest load;
      // an empty list leaves it empty.
      Set storedStoryGroups = (LinkedHashSet)this.fragment.getViewModel().screenViewTracker.storyGroups;
      storedStoryGroups.clear();
      storedStoryGroups.addAll(storyGroups);
      // The widget's visibility follows the load, so an empty result hides it.
      ViewExtKt.setVisible(peltedorView, stories);
      this.hasStories = stories;
   }

   @Override
   public final void peltedorSizeChanged(PeltedorView peltedorView, Pair size) {
      // Defers to the interface's default behaviour for size changes.
      PeltedorListener.DefaultImpls.peltedorSizeChanged(this, peltedorView, size);
   }

   @Override
   public final void peltedorStoryDismissed(PeltedorView peltedorView) {
   }

   @Override
   public final void peltedorStoryShowFailed(PeltedorView peltedorView, String message) {
      // Unlike a load failure, a failure to show a story hides the widget whatever hasStories
      // says.
      peltedorView.setVisibility(View.GONE);
   }

   @Override
   public final void peltedorStoryShown(PeltedorView peltedorView) {
      peltedorView.setVisibility(View.VISIBLE);
   }

   @Override
   public final void peltedorUserInteracted(PeltedorView peltedorView, StoryGroup storyGroup, Story story, StoryComponent component) {
   }
}
