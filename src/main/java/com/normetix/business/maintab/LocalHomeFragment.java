package com.normetix.business.maintab;

/**
 * The home tab of the local apps (section type 1): the hot-information home feed of the region
 * under the home toolbar, with nothing on the toolbar's right.
 */
public class LocalHomeFragment extends BaseHomeFragment {
}
