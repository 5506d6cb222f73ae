// Stand-in for CityPicker's InnerListener (see CityListAdapter): a city was picked, or the
// locate row asked to locate again.
package com.zaaach.citypicker.adapter;

import com.zaaach.citypicker.model.City;

public interface InnerListener {
    void dismiss(int position, City data);

    void locate();
}
