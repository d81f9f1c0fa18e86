/*
 * Turns story bar callbacks into analytics tasks. trackPeltedorEvent picks a StoryEvent for
 * group-level events, or a SubstoryEventTask for events on a story inside a group. Both carry the
 * screen data from screenViewEvent, and the task is enqueued on analyticsTracker wrapped in a
 * Completable. Nothing is reported while storyGroups is empty. Bar impressions are checked against
 * reportedGroupIds, so this method reports each group id once. Story-level events take their
 * action URL from findStoryActionUrl, except a CTA click, which reads the story's own actionUrl.
 */
package screenview

import com.fentavio.peltedor.Story
import com.fentavio.peltedor.StoryButtonComponent
import com.fentavio.peltedor.StoryComponent
import com.fentavio.peltedor.StoryGroup
import com.fentavio.peltedor.StorySwipeComponent
import com.fentavio.peltedor.analytics.PeltedorEvent
import com.branotra.sm.analytics.AnalyticsTracker
import com.branotra.sm.analytics.StoryEvent
import com.branotra.sm.analytics.SubstoryEventTask
import com.branotra.sm.analytics.model.ScreenViewEvent
import io.reactivex.Completable

/**
 * Reports story (Peltedor) events of one screen. storyGroups holds the groups to report, and
 * reportedGroupIds the ids already reported as impressions.
 * (The body the merged holder app.support.DispatchHolder runs for its tracker kind 11.)
 */
class ScreenViewTrackerHelper(
  val analyticsTracker: AnalyticsTracker,
  val screenViewEvent: ScreenViewEvent,
) {
  @JvmField val storyGroups = LinkedHashSet<StoryGroup>()
  /**
   * trackPeltedorEvent only adds to this set and never clears it. Ids are stored as the groups'
   * uniqueId converted to Long.
   */
  val reportedGroupIds = LinkedHashSet<Long>()

  /**
   * object1 is the group and object2 the story inside it. An event that needs an argument which is
   * null is dropped, and events other than the six handled below are ignored.
   */
  fun trackPeltedorEvent(peltedorEvent: PeltedorEvent, object1: StoryGroup?, object2: Story?) {
            val storyGroupSet = storyGroups
    if (storyGroupSet.isEmpty()) {
      return
    }
    when (peltedorEvent) {
      // Walks every group in storyGroups, not only a passed one. For example, with groups 5 and 7
      // and 5 already reported, only 7's event is enqueued.
      PeltedorEvent.PeltedorBarImpression -> {
        for (storyGroup in storyGroupSet) {
          val title = storyGroup.title
          val uniqueId = storyGroup.uniqueId.toLong()
          val index = storyGroup.index
          val viewedStoryList = reportedGroupIds
          if (viewedStoryList.contains(uniqueId)) {
            continue
          }
          // The id is recorded as the task is queued, so any later impression skips this group.
          viewedStoryList.add(uniqueId)
          val completable = StoryEvent(
            analyticsTracker,
            screenViewEvent.screenType,
            screenViewEvent.screenName,
            uniqueId,
            title,
            index,
            1
          )
          // The StoryEvent body runs only when the Completable is subscribed to, which this class
          // leaves to enqueue.
          analyticsTracker.enqueue(Completable.fromAction(completable))
        }
      }
      // Same StoryEvent as an impression but with 0 as its last argument. It covers only the
      // passed group and neither checks nor adds to reportedGroupIds.
      PeltedorEvent.StoryGroupOpened -> {
        if (object1 == null) {
          return
        }
        val title = object1.title
        val uniqueId = object1.uniqueId.toLong()
        val index = object1.index
        val completable = StoryEvent(
          analyticsTracker,
          screenViewEvent.screenType,
          screenViewEvent.screenName,
          uniqueId,
          title,
          index,
          0
        )
        analyticsTracker.enqueue(Completable.fromAction(completable))
      }
      // Viewed, closed, shared and CTA events build the same task and differ in the last argument:
      // 0, 2, 1 and 3. A CTA click also differs in where its URL comes from.
      PeltedorEvent.StoryViewed -> {
        if (object2 == null || object1 == null) {
          return
        }
        val actionUrl = findStoryActionUrl(object2)
        val title = object2.title
        val uniqueId = object2.uniqueId.toLong()
        val index = object2.index
        // A null or empty URL gives false here, and the task then gets an empty string in place of
        // the URL.
        val hasActionUrl = actionUrl != null && actionUrl.length > 0
        val title2 = object1.title
        val uniqueId2 = object1.uniqueId.toLong()
        val index2 = object1.index
        val completable2 = SubstoryEventTask(
          analyticsTracker,
          uniqueId,
          title,
          index,
          hasActionUrl,
          actionUrl ?: "",
          uniqueId2,
          title2,
          index2,
          0
        )
        analyticsTracker.enqueue(Completable.fromAction(completable2))
      }
      PeltedorEvent.StoryGroupClosed -> {
        if (object2 == null || object1 == null) {
          return
        }
        val actionUrl = findStoryActionUrl(object2)
        val title = object2.title
        val uniqueId = object2.uniqueId.toLong()
        val index = object2.index
        val hasActionUrl = actionUrl != null && actionUrl.length > 0
        val title2 = object1.title
        val uniqueId2 = object1.uniqueId.toLong()
        val index2 = object1.index
        val completable2 = SubstoryEventTask(
          analyticsTracker,
          uniqueId,
          title,
          index,
          hasActionUrl,
          actionUrl ?: "",
          uniqueId2,
          title2,
          index2,
          2
        )
        analyticsTracker.enqueue(Completable.fromAction(completable2))
      }
      PeltedorEvent.StoryCTAClicked -> {
        if (object2 == null || object1 == null) {
          return
        }
        val title = object2.title
        val uniqueId = object2.uniqueId.toLong()
        val index = object2.index
        // Read straight from the story, so swipe components are not consulted for a CTA click.
        val actionUrl2 = object2.actionUrl
        val hasActionUrl = actionUrl2 != null && actionUrl2.length > 0
        val actionUrl = object2.actionUrl
        val title2 = object1.title
        val uniqueId2 = object1.uniqueId.toLong()
        val index2 = object1.index
        val completable2 = SubstoryEventTask(
          analyticsTracker,
          uniqueId,
          title,
          index,
          hasActionUrl,
          actionUrl ?: "",
          uniqueId2,
          title2,
          index2,
          3
        )
        analyticsTracker.enqueue(Completable.fromAction(completable2))
      }
      PeltedorEvent.StoryShared -> {
        if (object2 == null || object1 == null) {
          return
        }
        val actionUrl = findStoryActionUrl(object2)
        val title = object2.title
        val uniqueId = object2.uniqueId.toLong()
        val index = object2.index
        val hasActionUrl = actionUrl != null && actionUrl.length > 0
        val title2 = object1.title
        val uniqueId2 = object1.uniqueId.toLong()
        val index2 = object1.index
        val completable2 = SubstoryEventTask(
          analyticsTracker,
          uniqueId,
          title,
          index,
          hasActionUrl,
          actionUrl ?: "",
          uniqueId2,
          title2,
          index2,
          1
        )
        analyticsTracker.enqueue(Completable.fromAction(completable2))
      }
      else -> Unit
    }
  }

  companion object {
    /**
     * A null component list counts as empty, and the result is then null. A non-empty URL on the
     * first StorySwipeComponent wins; otherwise the first StoryButtonComponent's URL is returned,
     * which may itself be null or empty. For example, button "a" with swipe "b" gives "b", and
     * button "a" with no swipe gives "a".
     */
    @JvmStatic
    fun findStoryActionUrl(story: Story): String? {
      var cta: String? = null
      var obj2: StoryComponent? = null
      // Only the first button component is used; any later ones are skipped by the break.
      for (one in story.storyComponentList.orEmpty()) {
        if (one is StoryButtonComponent) {
          obj2 = one
          break
        }
      }
      val buttonComponent = obj2 as StoryButtonComponent?
      if (buttonComponent != null) {
        cta = buttonComponent.actionUrl
      }
      var obj3: StoryComponent? = null
      for (one in story.storyComponentList.orEmpty()) {
        if (one is StorySwipeComponent) {
          obj3 = one
          break
        }
      }
      var swipe: String? = null
      val swipeComponent = obj3 as StorySwipeComponent?
      if (swipeComponent != null) {
        swipe = swipeComponent.actionUrl
      }
      var str5: String?
      if (swipe == null || swipe.length <= 0) {
        str5 = cta
      } else {
        str5 = swipe
      }
      return str5
    }
  }
}
