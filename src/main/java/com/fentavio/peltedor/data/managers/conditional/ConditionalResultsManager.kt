/*
 * Tracks, for each interactive id, the user's reaction and the stories whose conditions depend on
 * it, and decides whether each story's conditions are met. loadResults must run first. It copies
 * the current map, adds an entry for each condition component, fills in reactions from the poll,
 * quiz or image-quiz store by type, publishes the map and evaluates every story.
 * reevaluateDependents and evaluateStory work on a deep copy, so evaluation never changes the
 * shared entries.
 */
package com.fentavio.peltedor.data.managers.conditional

import android.content.Context
import com.fentavio.peltedor.data.StoryItem
import com.fentavio.peltedor.data.PeltedorGroupItem
import com.fentavio.peltedor.data.managers.storage.PreferenceStorage
import com.fentavio.peltedor.util.SafeValue

internal class ConditionalResultsManager(
    context: Context
) {

    /**
     * Starts empty, so a story evaluated before loadResults finds no reaction for any component.
     */
    private val results = SafeValue<Map<String, ConditionalInteractive>>(
        mutableMapOf()
    )

    /**
     * Lazy, so each store is opened only when loadResults reads an entry of its type.
     */
    private val pollStorage by lazy {
        PreferenceStorage(
            context = context,
            name = "stryly-poll-results"
        )
    }
    private val quizStorage by lazy {
        PreferenceStorage(
            context = context,
            name = "stryly-quiz-results"
        )
    }
    private val imageQuizStorage by lazy {
        PreferenceStorage(
            context = context,
            name = "stryly-image-quiz-results"
        )
    }

    fun loadResults(stories: List<PeltedorGroupItem>?) {
        // Deep copies keep the edits below off the entries that other callers may still be
        // reading.
        var resultsCopy = mutableMapOf<String, ConditionalInteractive>()

        results.transform<Unit> {
            @Suppress("UNCHECKED_CAST")
            resultsCopy = (it as Map<String, ConditionalInteractive>).mapValues { entry ->
                entry.value.deepCopy()
            }.toMutableMap()
        }

        // A component used in several stories keeps one entry, and its affectedStories collects
        // each StoryIndex. A repeated pair is kept once because it is a Set.
        stories?.forEach { group ->
            group.stories?.forEach { story ->
                story.conditions?.forEach { condition ->
                    condition.forEach { component ->
                        if (resultsCopy.containsKey(component.interactiveId).not()) {
                            resultsCopy[component.interactiveId] = ConditionalInteractive(
                                type = component.interactiveType,
                                reaction = null,
                                affectedStories = mutableSetOf()
                            )
                        }
                        // affectedStories is a read-only Set, so the entry is replaced by a copy
                        // holding the added story.
                        resultsCopy[component.interactiveId]?.let { interactive ->
                            resultsCopy[component.interactiveId] = interactive.copy(
                                affectedStories = interactive.affectedStories + StoryIndex(
                                    groupId = group.id,
                                    storyId = story.id
                                )
                            )
                        }
                    }
                }
            }
        }

        // Entries of any other type keep the reaction they already had.
        resultsCopy.forEach { entry ->
            when (entry.value.type) {
                "poll" -> {
                    // A stored value that is missing or is not a Boolean gives null.
                    val poll = pollStorage.getStoredValue(entry.key) as? Boolean
                    // A stored true maps to reaction 0 and false to 1, so a component expecting 0
                    // matches a stored true.
                    entry.value.reaction = when (poll) {
                        true -> 0
                        false -> 1
                        else -> null
                    }
                }
                "quiz" -> {
                    entry.value.reaction = quizStorage.getStoredValue(entry.key) as? Int
                }
                "image_quiz" -> {
                    entry.value.reaction = imageQuizStorage.getStoredValue(entry.key) as? Int
                }
            }
        }

        synchronized(results) {
            results.value = resultsCopy
        }

        // With no entries, no story is evaluated, so stories keep their previous conditionsMet.
        if (results.value?.isNotEmpty() == true) {
            stories?.forEach { group ->
                group.stories?.forEach { story ->
                    evaluateStory(story)
                }
            }
        }
    }

    fun reevaluateDependents(stories: List<PeltedorGroupItem>, storyId: String?) {
        var resultsCopy = mutableMapOf<String, ConditionalInteractive>()

        results.transform<Unit> {
            @Suppress("UNCHECKED_CAST")
            resultsCopy = (it as Map<String, ConditionalInteractive>).mapValues { entry ->
                entry.value.deepCopy()
            }.toMutableMap()
        }

        // Only stories listed under the entry keyed by storyId are re-evaluated. An unknown key,
        // or a group or story id not found in the list, is skipped.
        resultsCopy[storyId]?.affectedStories?.forEach { storyIndex ->
            stories.firstOrNull { group -> group.id == storyIndex.groupId }?.stories?.firstOrNull {
                    story -> story.id == storyIndex.storyId
            }?.let { story ->
                evaluateStory(story)
            }
        }
    }

    // A story passes only if every condition group has at least one component matching the stored reaction.
    fun evaluateStory(story: StoryItem?): Boolean {
        story ?: return false
        var resultsCopy = mutableMapOf<String, ConditionalInteractive>()

        results.transform<Unit> {
            @Suppress("UNCHECKED_CAST")
            resultsCopy = (it as Map<String, ConditionalInteractive>).mapValues { entry ->
                entry.value.deepCopy()
            }.toMutableMap()
        }

        // Starts true, so a story with null or no conditions passes.
        story.conditionsMet = true
        story.conditions?.forEach { condition ->
            condition.forEach { component ->
                val reaction = component.expectation.reaction
                // A missing entry gives null, which matches an expected null reaction.
                component.isSatisfied = resultsCopy[component.interactiveId]?.reaction == reaction
            }
            // Example: groups [A=0, B=1] and [C=2] with stored A=1, B=1, C=2 pass, since B and C
            // match. Any empty group fails the story.
            story.conditionsMet = story.conditionsMet && condition.isNotEmpty() && condition.any { it.isSatisfied }
        }

        return story.conditionsMet
    }
}
