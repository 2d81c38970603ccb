// Stand-in for the maker's quickdao library (cn.lanrolin.quickdao), which cannot be had: only the members this project calls.
package cn.lanrolin.quickdao.domain.database.dml;

/**更新方式*/
public enum UpdateType {
    UpdateByUniqueKey
}
