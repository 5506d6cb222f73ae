package push;

import com.huawei.hmf.tasks.k_2;

public interface TokenProvider {

    k_2<String> fetchToken(boolean forceRefresh) ;
}
