/*
 * Lays out a comma-separated list of common-query field ids in a grid of column groups for a
 * template. The group count is half of colsStr, and each field takes half its "colspan" attribute
 * (default "2", so 1 column), capped at the group count. Fields fill a row left to right, and a
 * new row starts when the next one would overflow it. Each group records its field id per row
 * index and its widest width-plus-desc-byte-length-plus-2.
 */
package com.melvavio.view.freemarker;

import com.melvavio.commquery.config.CommonQueryUtil;
import com.melvavio.commquery.config.bean.CommonQueryField;
import com.melvavio.commquery.config.bean.base.ICommonQueryBean;
import com.melvavio.view.freemarker.bean.GroupLayoutBean;

import java.util.ArrayList;
import java.util.List;

public class CalGroupLayoutMethod
{
	@SuppressWarnings( { "unchecked", "null" })
	public static Object exec( String fieldIds, String cqId, String colsStr )
	{
		List<GroupLayoutBean> retList = new ArrayList<GroupLayoutBean>();
		try
		{
			// Half of colsStr gives the group count, truncating, at least one: "8" gives 4 groups, "7" gives 3.
			int groupTd = Math.max( 1, Integer.parseInt( colsStr) / 2 );
			
			String[] fieldIdsarr = fieldIds.split( "," );
			ICommonQueryBean cqBean = CommonQueryUtil.getCommonQueryBean( cqId );
			int rowNum = 0;
			CommonQueryField field = null;
			
			for (int i=0; i<groupTd; i++) {
				retList.add( new GroupLayoutBean( i ) );
			}
			
			int currColLen = 0;
			for (int i=0; i< fieldIdsarr.length; i++) {
				String f = fieldIdsarr[i];
				
				field = (CommonQueryField) cqBean.getField( f );
				
				// colspan, capped at the group's column count
				int colspan = Math.min( Integer.parseInt( field.getAnyValue( "colspan", "2") ) / 2,
					groupTd );
				
				// width
				int width = Integer.parseInt( field.getAnyValue( "width","0") );
				
				// desc
				int dLen 
					= field.getAnyValue( "desc", "" ).getBytes( ).length;
				
				// With 4 groups and colspans "4","4","2", the fields go to group 0 and group 2 of
				// row 0, then currColLen reaches 4, so the third field starts row 1 at group 0.
				if ( currColLen >= groupTd || ( currColLen + colspan ) > groupTd )
				{
					rowNum++;
					currColLen = 0;
				}
				
				GroupLayoutBean g = retList.get( currColLen );
				g.putRowField( String.valueOf( rowNum ), f );
				
				int x = width + dLen + 2;
				if ( g.getWidth() < x ) g.setWidth( x );
				
				currColLen += colspan;
			}
			
			// rowNum is the zero-based index of the last row, not a row count.
			for (int r=0; r<groupTd; r++) {
				retList.get( r ).setRow( rowNum );
			}
		}
		catch ( Exception e )
		{
			// Any parse or lookup failure is only printed, and the groups filled so far are
			// returned.
			e.printStackTrace( );
		}
		return retList;
	}

}
