/*
 * Holds paging criteria plus a query string and an optional recursive flag for searching
 * processes. @XmlSeeAlso registers UESProcessAttributes with the JAXB context.
 */
package cz.quararia.platform.process.dto;

import cz.quararia.platform.commons.lang.UESPagingCriteria;
import cz.quararia.platform.commons.query.annotations.UESQuery;
import cz.quararia.platform.container.annotations.XMLBindable;

import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * Process search criteria.
 *
 */
@XMLBindable
@XmlSeeAlso({UESProcessAttributes.class})
public class UESProcessGetProcessList extends UESPagingCriteria {

    @UESQuery(resultDTO=UESProcessAttributes.class)
    private String query;
    // Uses Boolean rather than boolean, so null can stand for a value that was not given, which
    // stays distinct from false.
    private Boolean recursive;

    public UESProcessGetProcessList() {
    }

    // A null pageIndex or pageSize leaves the value inherited from UESPagingCriteria untouched
    // instead of overwriting it. The query is stored as given, null included.
    public UESProcessGetProcessList(Integer pageIndex, Integer pageSize, String query) {
        if (pageIndex != null)
            setPageIndex(pageIndex);
        if (pageSize != null)
            setPageSize(pageSize);
        this.query = query;
    }

    public UESProcessGetProcessList(Integer pageIndex, Integer pageSize, String query, Boolean recursive) {
        this(pageIndex, pageSize, query);
        this.recursive = recursive;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public String getQuery() {
        return query;
    }

    public void setRecursive(Boolean recursive) {
        this.recursive = recursive;
    }

    public Boolean getRecursive() {
        return recursive;
    }

}
