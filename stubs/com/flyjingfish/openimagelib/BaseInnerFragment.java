// Stand-in for OpenImage (com.flyjingfish.openimagelib): the base of fragments hosted inside the image viewer.
package com.flyjingfish.openimagelib;

import androidx.fragment.app.Fragment;

public class BaseInnerFragment extends Fragment {
}
