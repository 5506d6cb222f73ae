package api;

import java.io.Serializable;

/**
 * 返回参数空数据的实体对象
 *
 */
public class BaseResponse implements Serializable {
}
