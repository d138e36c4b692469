/*
 * Drives the program: main redirects standard output to the output file, reads query ids and texts
 * from the topics file, prints a header, then calls processInput once per query. processInput
 * loads that query's snippets from the results file, builds CandSnippets, runs the diversified
 * selection, clusters the snippets around the picks, and prints one "queryId.cluster<TAB>resultId"
 * line per snippet. wordInDocFreq is static state reset by each processInput call, filled while
 * snippets load, and read by CandSnippets when weights are computed, so queries must run one after
 * another.
 */
package in.ac.lorretix.nips;

import gnu.trove.map.hash.TIntObjectHashMap;
import gnu.trove.map.hash.TObjectIntHashMap;

import in.ac.lorretix.wiki.StringFormatter.StringProcessor;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Class that takes input and gives the primary output of our implementation
 *
 */
public class InputOutput
{
        public static HashMap<String, Integer> wordInDocFreq;
        /**
         * Query id to query text; filled only by main, so processInput needs it set first.
         */
        TIntObjectHashMap<String> allQueries;
        
        /**
         * Method that takes query id as input and outputs the corresponding clusters along with all of their snippets
         * @param queryId : int
         * @param resultsFileName : string
         * @throws IOException 
         */
        public void processInput(int queryId, String resultsFileName) throws IOException{
        	
        	wordInDocFreq = new HashMap<String, Integer>();

            String url;
            String title;
            String text;
            String rid;
            
            HashMap<String, Snippet> snippetIdToSnippet = new HashMap<String, Snippet>();
    		ArrayList<String> ids = new  ArrayList<String>();
    		TObjectIntHashMap <String> idsToIndex = new TObjectIntHashMap<String>();    	    
            
            BufferedReader bufferedReader = new BufferedReader(new FileReader(resultsFileName));
            String line=null;

            // first line is a header
            line = bufferedReader.readLine();
            while ((line = bufferedReader.readLine()) != null)
            {  
                String[] columns = line.split("\t");
                // Rows without exactly four tab-separated columns are skipped, as is the header
                // read just above.
                if(columns.length != 4)
                { 
                    continue;
                }
                rid = columns[0];
                // rid is read as a float: with queryId 3, a row 2.9 is skipped, rows 3.0 through
                // 4.0 are kept, and the first row above 4 ends the scan, so the file must be
                // sorted by id.
                if(Float.parseFloat(rid) < queryId)
                {
                    continue;
                }
                if(Float.parseFloat(rid) > queryId+1)
                {
                    break;
                }
                url = columns[1];
                title = columns[2];
                text = columns[3];
                
    		Snippet snippet = new Snippet();
    		snippet.url = url;
    		snippet.title = title;
    		snippet.text = text;
    		snippet.id = rid;

    		String string = snippet.text + " " + snippet.title;
    		snippet.processedText = StringProcessor.processText(string);

    		// Besides finding the largest count, getMaxFreq adds one to the document frequency of
    		// each word of this snippet.
    		snippet.maxFreq = getMaxFreq(snippet.processedText);
    		
    		snippetIdToSnippet.put(rid, snippet);
    		// The index is the position rid gets in ids, keeping both aligned.
    		idsToIndex.put(rid, ids.size());
    		ids.add(rid);
            }
            bufferedReader.close();

            // Call methods for algorithms
            int topK = 10;
            CandSnippets candidates = new CandSnippets(allQueries.get(queryId), snippetIdToSnippet, ids,
            idsToIndex);            
            
            String[] topRelDivList = DiversifiedSnippets.getTopRelDivSet(
            candidates, topK);

            ArrayList<ArrayList<Snippet>> clusters = SnippetClustering
            .clusterUsingCentroids(candidates, topK, topRelDivList);
            
            // Runs to topK inclusive, so clusterUsingCentroids must return at least topK + 1
            // clusters.
            for (int i = 0; i < topK+1; i++) {
                ArrayList<Snippet> cluster = clusters.get(i);
                for (int j = 0; j < cluster.size(); j++) {
                        System.out.println(queryId+"."+i+"\t"+cluster.get(j).id);
                }
            }
        }
        
        /**
         * @param processedText
         * @return int
         */
        private static int getMaxFreq(HashMap<String, Integer> processedText)
        {
            // An empty map returns 0.
            int max = 0;

            for (String key : processedText.keySet())
            {
                if (max < processedText.get(key))
                    max = processedText.get(key);

                // Each distinct key counts once per snippet, so wordInDocFreq holds how many
                // snippets contain a word, not its total occurrences.
                if(wordInDocFreq.containsKey(key))
                    wordInDocFreq.put(key,wordInDocFreq.get(key)+1);
                else
                    wordInDocFreq.put(key, 1);
            }
            return max;
        }
        
	/**
	 * Main Method
	 * @param args the command line arguments
	 * @throws Exception 
	 */
	
	public static void main(String[] args) throws Exception  {
		if(args.length != 3) {
			System.out.println("Usage : java -jar semeval.jar <topicsFileNmae> <resultsFileName> <outputFileName>");
			System.exit(0);
		}
		
		String resultsFileName, topicsFileName, outputFileName;
		resultsFileName= args[1];
		topicsFileName=args[0];
		outputFileName=args[2];

        // Opened in append mode, so reruns add to an existing file; after setOut every println,
        // including processInput's, goes there.
        PrintStream fileStream = new PrintStream(new FileOutputStream(outputFileName, true));
        System.setOut(fileStream);
		InputOutput io = new InputOutput();
		io.allQueries = new TIntObjectHashMap <String> ();
        //******** read the queries ********
        BufferedReader queryReader = new BufferedReader(new FileReader(topicsFileName));
        String row=null;
        ArrayList <Integer> queryIds = new ArrayList<Integer>();
        
        // The first topics row is a header and is discarded; each later row needs an integer id
        // and the query text in its first two tab columns.
        row = queryReader.readLine();
        while ((row = queryReader.readLine()) != null) {
            String columns[] = row.split("\t");
            int qid = Integer.parseInt(columns[0]);
            io.allQueries.put(qid,columns[1]);
            queryIds.add(qid);
        }
        queryReader.close();
        //*** read queries finished ****
        
        System.out.println("subTopicID\tresultID");
        for(int i=0;i<queryIds.size();i++){
        	io.processInput(queryIds.get(i),resultsFileName);
        }
        
        System.setOut(System.out);
	}		
}
