package com.fentavio.peltedor.storylypresenter.storylylayer

/** Marks a layer that stays visible when the story hides its layers. */
internal interface NonHideableLayer
