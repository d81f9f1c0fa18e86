package provision;

import java.util.Map;

/**
 * The names of the view-model classes the graph can build; any other class goes to the
 * activity's default factory.
 */
public final class ViewModelClassMap {
    public final Map<String, Boolean> classNames;

    public ViewModelClassMap(Map<String, Boolean> classNames) {
        this.classNames = classNames;
    }

    public final boolean containsKey(Class<?> modelClass) {
        return classNames.containsKey(modelClass.getName());
    }
}
