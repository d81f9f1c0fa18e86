/*
 * Supplies NewSurveyMapper objects, which need no dependencies. create() returns one shared
 * factory held in InstanceHolder, while each get() builds a new mapper.
 */
package com.branotra.sm.data.new_survey.mapper;

import dagger.internal.Provider;

public final class NewSurveyMapper_Factory implements Provider {
  @Override
  public NewSurveyMapper get() {
    return newInstance();
  }

  public static NewSurveyMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NewSurveyMapper newInstance() {
    return new NewSurveyMapper();
  }

  /**
   * The JVM creates INSTANCE once, on first access from create().
   */
  public static final class InstanceHolder {
    static final NewSurveyMapper_Factory INSTANCE = new NewSurveyMapper_Factory();

    private InstanceHolder() {}
  }
}
