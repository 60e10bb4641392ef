package com.normetix.common.view.jdselector;

import java.util.List;

/**
 * Supplies the entries of one level of a {@link Selector}: currentDeep counts from 0, preId is the
 * id of the entry chosen on the level above (0 for the first level). The entries may be sent
 * later, from the main thread.
 */
public interface DataProvider {
    void provideData(int currentDeep, int preId, DataReceiver receiver);

    interface DataReceiver {
        void send(List<ISelectAble> data);
    }
}
