package peltedor

/** The app's story configuration (app.story.StoryConfigProvider) under the name the CMS adapter uses. */
typealias PeltedorManager = app.story.StoryConfigProvider
