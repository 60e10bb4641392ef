/*
 * Resolves layout bindings, layout ids and BR names by asking a list of mappers in turn and
 * returning the first answer that is not null (or not 0). The list is built once, in the
 * constructor. Only an instance of exactly this class registers the app's mapper. Subclasses are
 * the mappers themselves, so the class check stops each of them from registering another app
 * mapper. Registration walks each mapper's dependencies depth first, so query order is
 * registration order.
 */
package android.databinding;

import android.view.View;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Generated into the app by data binding 1.x: the 1.3.1 runtime's DataBindingUtil creates it with
 * {@code new DataBinderMapper()}. Created that way it merges the app's mapper and the mappers that
 * one depends on, as the merged mapper of later versions does. The mappers themselves extend it.
 */
public class DataBinderMapper {
    static final int TARGET_MIN_SDK = 16;

    /**
     * Classes already registered. A mapper whose class is here is skipped, so a dependency reached
     * by two paths is added once and a cycle ends.
     */
    private final Set<Class<? extends DataBinderMapper>> mExistingMappers = new HashSet<>();
    /**
     * Queries walk this list. A copy-on-write list iterates over a snapshot, so an iteration never
     * throws ConcurrentModificationException.
     */
    private final List<DataBinderMapper> mMappers = new CopyOnWriteArrayList<>();

    public DataBinderMapper() {
        if (getClass() == DataBinderMapper.class) {
            addMapper(new com.normetix.business.DataBinderMapperImpl());
        }
    }

    private void addMapper(DataBinderMapper mapper) {
        // Set.add returns false for a class seen before, which ends the recursion. A mapper is
        // listed before its dependencies, so its answers win over theirs.
        if (mExistingMappers.add(mapper.getClass())) {
            mMappers.add(mapper);
            for (DataBinderMapper dependency : mapper.collectDependencies()) {
                addMapper(dependency);
            }
        }
    }

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Each mapper returns null for a layout it does not know, so the first mapper that knows
        // layoutId supplies the binding. Null means none knows it.
        for (DataBinderMapper mapper : mMappers) {
            ViewDataBinding result = mapper.getDataBinder(bindingComponent, view, layoutId);
            if (result != null) {
                return result;
            }
        }
        return null;
    }

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        for (DataBinderMapper mapper : mMappers) {
            ViewDataBinding result = mapper.getDataBinder(bindingComponent, views, layoutId);
            if (result != null) {
                return result;
            }
        }
        return null;
    }

    public int getLayoutId(String tag) {
        for (DataBinderMapper mapper : mMappers) {
            int result = mapper.getLayoutId(tag);
            // Zero marks an unknown tag, so the first non-zero id wins and 0 comes back only when
            // every mapper misses.
            if (result != 0) {
                return result;
            }
        }
        return 0;
    }

    public String convertBrIdToString(int id) {
        for (DataBinderMapper mapper : mMappers) {
            String result = mapper.convertBrIdToString(id);
            if (result != null) {
                return result;
            }
        }
        return null;
    }

    /**
     * The base returns no dependencies. A subclass overrides this to pull further mappers into the
     * chain through addMapper.
     */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
